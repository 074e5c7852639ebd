package app.splayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.AppInfo;
import app.net.Logger2;
import app.player.VideoPlayer2;
import app.player2.AdPlayerManager;
import app.runtime.PlayerStatusCodes;
import backend.BackendServer;
import feedback.FeedbackApi;

/**
 * The playback session (AdPlayerManager's SPlayerMngPumper) and its player (VideoPlayer2), driven
 * as the video page and ExoPlayer drive them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackSessionTest {
    public BackendServer backend;
    public final List<Integer> states = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        AppInfo.application = RuntimeEnvironment.getApplication();
        // The example data's media, moved to a closed local port: nothing leaves the machine.
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        String text = new String(Files.readAllBytes(new File("stubs/backend/example-data.json").toPath()), StandardCharsets.UTF_8);
        Files.write(data.toPath(), text.replace("http://media.example", "http://127.0.0.1:1").getBytes(StandardCharsets.UTF_8));
        backend = BackendServer.start(data, 0);
        System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
        Logger2.baseUrl = null;
        AdPlayerManager.instance = null;
        // The quality row's choice: HD (level 2).
        FeedbackApi.getInstance().updateValue(0, 2);
        AdPlayerManager.getInstance().addListener((PlayerStatusCodes.StateListener) states::add);
        // The app's start takes the session out of state 0 (MainMngPumper state 1).
        AdPlayerManager.getInstance().controller.postEvent(1);
        await(1);
        await(2);
        states.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
        AdPlayerManager.instance = null;
    }

    @Test
    public void aCardPlaysItsFirstEpisodeOfTheLastSeasonUntilThePlayerRuns() throws Exception {
        SPlayerMngPumper session = AdPlayerManager.getInstance().controller;
        VideoPlayer2 player = session.pumper;

        // VideoPage.initFromIntent with a card id.
        AdPlayerManager.getInstance().setDuration(101L);

        // trigger 3, pkg_ready 4, then the episode 6, its urls 7 and the play setup 12.
        await(12);
        assertEquals(List.of(3, 4, 6, 7, 12), sorted());
        // The player's commands run on the main looper (ExoPlayer is bound to it).
        for (long end = System.currentTimeMillis() + 15000; player.eventLogger == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1011L, AdPlayerManager.getInstance().getPlaybackState().getSid());
        assertTrue(player.eventLogger.getPlayUrl(), player.eventLogger.getPlayUrl().endsWith("/media/1011/hd.m3u8"));
        // The player was told to start with the play package.
        assertEquals(player.eventLogger, session.getPlaySource());

        // ExoPlayer reports buffering (2) and ready (3): the session goes on to 13, 14 and 16.
        // (Told again each round: the real ExoPlayer, failing on the closed port, may restart it.)
        await(13, () -> player.onPlaybackStateChanged(2));
        await(16, () -> {
            player.onPlaybackStateChanged(2);
            player.onPlaybackStateChanged(3);
        });
        assertEquals(List.of(3, 4, 6, 7, 12, 13, 14, 16), sorted());
    }

    @Test
    public void failuresEndTheSession() throws Exception {
        SPlayerMngPumper session = AdPlayerManager.getInstance().controller;
        VideoPlayer2 player = session.pumper;

        // An unknown package fails with pkg_fail (5).
        AdPlayerManager.getInstance().updateSceneTiming(999L, 0L);
        await(5);
        assertEquals(List.of(3, 5), sorted());

        // A playing source whose player errors: two retries (player event 9), then the player
        // fails (8) and the session ends in 15.
        states.clear();
        AdPlayerManager.getInstance().updateSceneTiming(101L, 1012L);
        await(13, () -> player.onPlaybackStateChanged(2));
        com.google.android.exoplayer2.PlaybackException error = new com.google.android.exoplayer2.PlaybackException(
                "boom", null, com.google.android.exoplayer2.PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
        // Each round: the player buffers again (2) and errors.
        await(15, () -> {
            player.onPlaybackStateChanged(2);
            player.onPlayerError(error);
        });
        assertEquals(2, player.retryCount);
        assertEquals(15, session.getStatus());
        assertTrue(session.errorMessage, session.errorMessage.contains("1012"));
    }

    /** Listeners are told on the executor, so their calls may come in any order. */
    private List<Integer> sorted() {
        List<Integer> copy = new ArrayList<>(states);
        Collections.sort(copy);
        return copy;
    }

    private void await(int state) throws InterruptedException {
        await(state, null);
    }

    /** Runs the main looper until the session reports state, calling poke each round. */
    private void await(int state, Runnable poke) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            if (states.contains(state)) return;
            if (poke != null) poke.run();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        throw new AssertionError("no state " + state + " in " + states);
    }
}
