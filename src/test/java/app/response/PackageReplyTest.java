/*
 * Starts BackendServer on a free port with the example data file and points Logger2 at it. The
 * test posts a mark request for package 101 with mark 30 and waits until the server's watch list
 * holds 101. It then fetches the video for card 101 and checks that the parsed VideoInfo carries
 * the title, the mark as its repeat mode, and the episodes. startBackend and stopBackend set and
 * clear the base-URL property and Logger2's cached URL around each test.
 */
package app.response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.net.Logger2;
import backend.BackendServer;
import data.VideoInfo;
import json.JsonModel;
import json.JsonValue;

/**
 * The program's backend client and its package reply handlers, against the backend stand-in
 * answering from the example data file: a package marked for the watch list comes back marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageReplyTest {
    public BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server pick a free port, exposed through baseUrl().
        backend = BackendServer.start(new File("stubs/backend/example-data.json"), 0);
        System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
        Logger2.baseUrl = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void aPackageMarkedForTheWatchListIsAnsweredMarkedWithItsEpisodes() throws Exception {
        // The bodies of CardApi.markPackage and CardApi.getVideo: package_id with mark 30, then card_id.
        Logger2.post("/api/app/package/mark/v1", request("package_id", 101L, "mark", 30), new LoggingHandler());
        // The mark's reply handler is not awaited; polling the server's own watch list ensures the
        // fetch is sent only after the mark is stored.
        for (long end = System.currentTimeMillis() + 10000; !marked() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        AtomicReference<VideoInfo> video = new AtomicReference<>();
        Logger2.post("/api/app/video/get/v1", request("card_id", 101L, null, null),
                new ModelCallbackHandler((ok, info, error) -> video.set(info)));
        // Each pass also idles the main looper, so callbacks posted there can run and fill the
        // reference.
        for (long end = System.currentTimeMillis() + 10000; video.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("The Lighthouse Keeper", video.get().getTitle());
        // The repeat mode comes back as 30, the mark value sent in the first request.
        assertEquals(30, video.get().mode.repeatMode.value.intValue());
        assertEquals(2, video.get().episodes.size());
        assertEquals(101L, video.get().episodes.get(1).getPid());
    }

    public boolean marked() {
        // The watch list is read while holding the server object's monitor.
        synchronized (backend) {
            return backend.watchlist.contains(101L);
        }
    }

    /**
     * Builds a request model with no declared fields and puts one or two key/value pairs in it. A
     * null key2 adds only the first pair, as in the video request.
     */
    public static JsonModel request(String key, Object value, String key2, Object value2) {
        JsonModel model = new JsonModel() {
            @Override
            public void initFields() {
            }
        };
        model.putField(new JsonValue<>(value), key);
        if (key2 != null) {
            model.putField(new JsonValue<>(value2), key2);
        }
        return model;
    }
}
