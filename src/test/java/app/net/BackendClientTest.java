/*
 * Runs the app's HTTP client and its backend request helper against a JDK HttpServer on a loopback
 * port chosen at start. Each context either records what the request carried, the Range header or
 * the body, or replies with a fixed status and body. Tests point Logger2 at the server through the
 * system property and clear its cached base URL. They then wait on a latch, or poll while idling
 * the Robolectric main looper, since Logger2's answer arrives on the main thread. failureOf turns
 * each failure into "code message" text.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.source.CurrentSource;
import app.filter.http.HttpClient;
import app.http.client.SuggestionRequest;
import network.JsonCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendClientTest {
    public HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence atomic references.
     */
    public final AtomicReference<String> lastRange = new AtomicReference<>();
    public final AtomicReference<String> lastBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; base() reads the one assigned.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/chunk", exchange -> {
            lastRange.set(exchange.getRequestHeaders().getFirst("Range"));
            // Answers 206 with four bytes, matching the requested range 0-3.
            reply(exchange, 206, "0123");
        });
        server.createContext("/api/test/list/v1", exchange -> {
            lastBody.set(read(exchange.getRequestBody()));
            // A code of 0 with a data array: the success test receives just that array.
            reply(exchange, 200, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":7,\"title\":\"Seven\"}]}");
        });
        server.createContext("/api/test/missing/v1", exchange -> reply(exchange, 200, "{\"code\":404,\"msg\":\"not found\",\"data\":null}"));
        server.createContext("/api/test/broken/v1", exchange -> reply(exchange, 500, "oops"));
        server.createContext("/api/test/garbled/v1", exchange -> reply(exchange, 200, "<html>"));
        // With no executor set, handlers run on the server's own dispatch thread.
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void aGetSendsItsHeadersAndHandsBackTheBody() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<byte[]> body = new AtomicReference<>();
        SuggestionRequest.Builder headers = new SuggestionRequest.Builder();
        // The download chunk path asks for a byte range this way.
        headers.addHeader("Range", "bytes=0-3");
        // onError also counts down, so a failed request ends the wait at once and the body check
        // then fails instead of timing out.
        HttpClient.getInstance().get(base() + "/chunk", headers.build(), new HttpClient.Listener() {
            @Override
            public void onSuccess(byte[] data) {
                body.set(data);
                done.countDown();
            }

            @Override
            public void onError(int code, String url, String message) {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("bytes=0-3", lastRange.get());
        assertEquals("0123", new String(body.get(), StandardCharsets.UTF_8));
    }

    @Test
    public void aBackendCallPostsTheModelAndAnswersWithTheDataOnTheMainThread() throws Exception {
        System.setProperty(Logger2.BASE_URL_PROPERTY, base());
        // The address is set before the request, so Logger2 builds the URL from this server.
        Logger2.baseUrl = null;
        AtomicReference<JSONArray> data = new AtomicReference<>();
        AtomicReference<Thread> answeredOn = new AtomicReference<>();
        CurrentSource model = new CurrentSource();
        model.sourceId.setValue(42L);
        Logger2.request("/api/test/list/v1", model, new JsonCallback() {
            @Override
            public void onArraySuccess(JSONArray array) {
                answeredOn.set(Thread.currentThread());
                data.set(array);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        // The callback is posted to the main looper, which Robolectric runs only when idled here.
        while (data.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Proves the answer was delivered on the main thread, not the network thread.
        assertEquals(Looper.getMainLooper().getThread(), answeredOn.get());
        assertEquals("Seven", data.get().getJSONObject(0).getString("title"));
        JSONObject sent = new JSONObject(lastBody.get());
        // The model's sourceId of 42 goes out in the posted JSON as "sid".
        assertEquals(42L, sent.getLong("sid"));
    }

    @Test
    public void aFailedCallTellsTheCallerItsCode() throws Exception {
        System.setProperty(Logger2.BASE_URL_PROPERTY, base());
        Logger2.baseUrl = null;
        // The backend's own code, an HTTP status, and a body that is no JSON (-203).
        assertEquals("404 not found", failureOf("/api/test/missing/v1"));
        // Only the code is compared for these two, since their messages are not pinned.
        assertEquals("500", failureOf("/api/test/broken/v1").split(" ")[0]);
        assertEquals("-203", failureOf("/api/test/garbled/v1").split(" ")[0]);
    }

    public static String failureOf(String path) throws InterruptedException {
        AtomicReference<String> failure = new AtomicReference<>();
        // No model is passed, so the request carries no model fields.
        Logger2.request(path, null, new JsonCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                failure.set("success " + object);
            }

            @Override
            public void onFailure(int code, String message) {
                failure.set(code + " " + message);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (failure.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null if nothing arrives within ten seconds, so the caller's assertEquals reports
        // null.
        return failure.get();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void reply(com.sun.net.httpserver.HttpExchange exchange, int code, String text) throws java.io.IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length is the exact byte count. An empty text would give 0, which this API treats as
        // a chunked reply.
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        // Closing the body stream completes the exchange.
        out.close();
    }

    public static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int n;
        // Reads until end of stream, then decodes the whole body as UTF-8.
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
