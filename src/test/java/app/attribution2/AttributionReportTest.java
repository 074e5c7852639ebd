/*
 * Checks that an install referrer read from Play is parsed into utm fields and times, and that it
 * is posted to /api/user/attribute/v1 only once the account is signed in. Each test starts a local
 * HTTP server on a free port and points Logger2 at it through a system property. The server
 * records every request body in posted and answers code 1 while failNext is above zero, otherwise
 * code 0. The tests then drive AttributePumper events and the account state, and count what
 * arrives.
 */
package app.attribution2;

import static ads.manager.AdsManagerTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.common.AppInfo;
import app.net.BackendClientTest;
import app.net.Logger2;
import app.prefs2.PrefsStore;
import app.referrer.ReferrerManager;
import app.referrer.ReferrerManager$1;
import app.services.AdServices;

/** The install referrer is captured, kept in prefs and reported to /api/user/attribute/v1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttributionReportTest {
    /**
     * Created and started in setUp and stopped in tearDown, so each test gets its own port.
     */
    public HttpServer server;
    /**
     * Synchronized because the server's handler thread adds bodies while the test thread reads the
     * size.
     */
    public final List<String> posted = Collections.synchronizedList(new ArrayList<>());
    /**
     * How many of the next replies carry code 1, the refused answer; at zero or below, replies
     * carry code 0.
     */
    public final AtomicInteger failNext = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Clears the singletons and the cached handler so each test builds them again, with
        // nothing carried over from an earlier test.
        AppInfo.application = null;
        PrefsStore.instance = null;
        AccountManager.instance = null;
        AdServices.instance = null;
        Logger2.mainHandler = null;
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/user/attribute/v1", exchange -> {
            posted.add(BackendClientTest.read(exchange.getRequestBody()));
            // getAndDecrement reads the old count and then lowers it: with failNext at 1, the
            // first request gets code 1 and leaves the count at 0, so the second gets code 0.
            int code = failNext.getAndDecrement() > 0 ? 1 : 0;
            BackendClientTest.reply(exchange, 200, "{\"code\":" + code + ",\"msg\":\"\",\"data\":{}}");
        });
        server.start();
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Drops any base URL held from an earlier test, whose server listened on another port.
        Logger2.baseUrl = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clears the property so later tests do not send to this stopped server.
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void theCapturedReferrerIsReportedOnceSignedIn() throws Exception {
        // Play's install referrer answers (an earlier run): the utm fields and times are kept.
        ReferrerManager capture = new ReferrerManager();
        // Calls the setup callback with 0, the Play library's OK code, so the manager reads the
        // referrer from the Referrer client below.
        new ReferrerManager$1(capture, new Referrer()).onInstallReferrerSetupFinished(0);
        assertEquals("google", capture.data.utm.source.value);
        assertEquals("spring", capture.data.utm.campaign.value);
        assertEquals("banner", capture.data.utm.content.value);
        // The referrer gives the click time as 1000 seconds, and it is kept as 1000 × 1000 =
        // 1,000,000 milliseconds.
        assertEquals(1000000L, capture.data.tsClick.value.longValue());

        // This start: the referrer pumper runs as the main start drives it and reuses the
        // referrer kept in prefs; nothing is sent before the account is signed in.
        AttributePumper pumper = new AttributePumper("referrer");
        pumper.postEvent(1);
        pumper.postEvent(2);
        settle(() -> pumper.attributionData != null);
        // The pumper holds the data, but the account is not signed in yet, so no report has been
        // counted.
        assertEquals(0, pumper.reportCount);

        // Account event 4 is what lets the single held report go out.
        AccountManager.getInstance().dispatch(4);
        settle(() -> posted.size() == 1);
        JSONObject sent = new JSONObject(posted.get(0));
        assertEquals("referrer", sent.getString("platform"));
        // The attribute is sent as a JSON string nested inside the body, so it is parsed a second
        // time.
        JSONObject attribute = new JSONObject(sent.getString("attribute"));
        assertEquals("google", attribute.getJSONObject("utm").getString("source"));
        assertEquals(0, attribute.getInt("status"));
    }

    @Test
    public void aFailedReportIsRetriedAndAtMostThreeAreSent() throws Exception {
        // Sets the account's auth state to 3 directly, so reportAttribution can send without the
        // event used in the first test.
        AccountManager.getInstance().authState = 3;
        AttributePumper pumper = new AttributePumper("referrer");
        pumper.attributionData = "{}";
        // Only the first reply is refused, so the retry succeeds.
        failNext.set(1);
        pumper.reportAttribution();
        // The refused report is sent again 3 s later (main looper clock).
        long end = System.currentTimeMillis() + 10000;
        // Advances the Robolectric main looper clock in 500 ms steps while the HTTP call runs on
        // real threads, giving up after 10 s of wall time.
        while (posted.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        assertEquals(2, posted.size());
        pumper.reportAttribution();
        settle(() -> posted.size() == 3);
        // A fourth call after three sends posts nothing, and reportCount stays at 3.
        pumper.reportAttribution();
        assertEquals(3, pumper.reportCount);
        // Gives a stray request 200 ms to arrive before the send count is checked.
        Thread.sleep(200);
        assertEquals(3, posted.size());
    }

    /** The install referrer Play hands over for this test. */
    public static final class Referrer extends InstallReferrerClient {
        @Override
        public boolean isReady() {
            // Reporting ready lets the manager ask for the referrer without waiting on a
            // connection.
            return true;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
        }

        @Override
        public void endConnection() {
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            bundle.putString("install_referrer", "utm_source=google&utm_campaign=spring&utm_content=banner");
            // Both times are given in seconds, under the keys ReferrerDetails reads.
            bundle.putLong("referrer_click_timestamp_seconds", 1000L);
            bundle.putLong("install_begin_timestamp_seconds", 2000L);
            return new ReferrerDetails(bundle);
        }
    }
}
