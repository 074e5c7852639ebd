/*
 * Runs event reporting against a local HttpServer on a free port, bound only to the point-post
 * path. The server stores each accepted request's data array in batches and, while failNext is
 * positive, answers code 1 without storing anything. setUp stops the process-wide tick timer,
 * clears the app, prefs, report-manager and handler singletons, and points Logger2's base-URL
 * property at the server; tearDown undoes this. Tests wait with await, which idles the main looper
 * between checks.
 */
package app.report3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppInfo;
import app.net.BackendClientTest;
import app.net.Logger2;
import app.prefs2.PrefsStore;
import app.report4.SdkComponents;
import app.report4.SdkLogger;
import app.runtime.StatsReporter;

/** Event points: SdkLogger / StatsReporter store each event, the uploader posts them in batches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventUploadTest {
    public HttpServer server;
    /**
     * The handler runs on the server's threads while the test reads on its own, hence the
     * synchronized list; count copies it before iterating.
     */
    public final List<JSONArray> batches = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counts refusals still to give. getAndDecrement returns the old value, so after set(1) the
     * next request sees 1 and is refused, and later ones see 0, -1, … and are accepted.
     */
    public final AtomicInteger failNext = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // The timer is stopped before the singletons are cleared, so no uploader from an earlier
        // test can post to the new server.
        stopTimer();
        AppInfo.application = null;
        PrefsStore.instance = null;
        ReportManager.instance = null;
        Logger2.mainHandler = null;
        // Port 0 lets the system choose a free port, read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/point/v1/post", exchange -> {
            String body = BackendClientTest.read(exchange.getRequestBody());
            boolean fail = failNext.getAndDecrement() > 0;
            if (!fail) {
                try {
                    batches.add(new JSONObject(body).getJSONArray("data"));
                } catch (org.json.JSONException e) {
                    // A body without a data array fails the exchange with an IOException instead
                    // of recording a partial batch.
                    throw new java.io.IOException(e);
                }
            }
            // The refusal travels in the envelope's code (1 refused, 0 accepted), always with HTTP
            // 200.
            BackendClientTest.reply(exchange, 200, "{\"code\":" + (fail ? 1 : 0) + ",\"msg\":\"\",\"data\":{}}");
        });
        server.start();
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Logger2's cached base URL is cleared so the next request uses the new property.
        Logger2.baseUrl = null;
    }

    @After
    public void tearDown() {
        stopTimer();
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    public static void stopTimer() {
        // The tick timer is process-wide: stop it so no uploader of an earlier test posts here.
        ReportTimerHub hub = ReportTimerHub.instance;
        if (hub != null && hub.timer != null) {
            hub.timer.cancel();
        }
        ReportTimerHub.instance = null;
    }

    @Test
    public void sdkEventsReachThePointEndpointAfterTheReporterStarts() throws Exception {
        // As the main start does: the point reporter leaves state 0 before the first event.
        new SdkComponents().primary.postEvent(1);
        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.setDataBrief("brief");
        SdkLogger.log("trade_bill_launch", event);
        await(() -> !batches.isEmpty());
        JSONObject sent = batches.get(0).getJSONObject(0);
        assertEquals("sdk", sent.getString("data_type"));
        assertEquals("trade_bill_launch", sent.getString("event"));
        assertEquals("brief", sent.getString("data_brief"));
        assertTrue(sent.has("ts"));
        assertTrue(sent.has("base"));
    }

    @Test
    public void eventsGoInBatchesOfFiftyAndAFailedBatchIsSentAgain() throws Exception {
        // Events are expected to carry consecutive data_idx values starting here. For example, if
        // sequence is 10, the 70 events run from 11 to 80.
        long first = StatsReporter.sequence + 1;
        for (int i = 0; i < 70; i++) {
            StatsReporter.report("ui", "e" + i, null);
        }
        // All 70 events must be stored by the uploader before the reporter starts, so the first
        // posted batch is the one refused.
        await(() -> ReportManager.instance != null && ReportManager.instance.uploader != null
                && ReportManager.instance.uploader.totalLength.get() == 70);
        // Set before the reporter's start event, so exactly the first post is refused.
        failNext.set(1);
        new SdkComponents().primary.postEvent(1);
        // The wait accepts 70 or more, and the assertion then demands exactly 70, which catches a
        // duplicated resend.
        await(() -> count() >= 70);
        // The refused first batch is sent again; each batch holds at most 50 events, in order,
        // each event once.
        assertEquals(70, count());
        long idx = first;
        for (JSONArray batch : batches) {
            assertTrue(batch.length() <= 50);
            for (int i = 0; i < batch.length(); i++) {
                assertEquals(idx++, batch.getJSONObject(i).getLong("data_idx"));
            }
        }
        // 70 events split as 50 then 20, so the first accepted batch is full.
        assertEquals(50, batches.get(0).length());

        // A restart resumes after the accepted events: only the new one is sent.
        UploadTask before = ReportManager.instance.uploader;
        // An offset of 70 means every accepted event is marked as sent; the restart below must
        // begin after it.
        await(() -> before.offset.get() == 70);
        // Dropping the manager makes the next start rebuild the uploader from stored state.
        ReportManager.instance = null;
        new SdkComponents().primary.postEvent(1);
        StatsReporter.report("ui", "after", null);
        await(() -> count() >= 71);
        JSONArray last = batches.get(batches.size() - 1);
        assertEquals("after", last.getJSONObject(last.length() - 1).getString("event"));
        // Exactly 71: a restart that resent any of the first 70 events would push the count
        // higher.
        assertEquals(71, count());
    }

    public int count() {
        int n = 0;
        for (JSONArray batch : new ArrayList<>(batches)) {
            n += batch.length();
        }
        return n;
    }

    /**
     * Gives up after 15 s; the final assertion turns a timeout into a test failure.
     */
    public static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
