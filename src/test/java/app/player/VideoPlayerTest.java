package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.manager.AdsManagerTest;
import app.player.core.DispatchTask;
import app.player2.AdPlayerManager;
import app.task.TaskExecutor;

/** The player's commands as its state table and its progress poll drive them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerTest {
    public VideoPlayer2 session;

    @Before
    public void setUp() {
        AdPlayerManager.instance = null;
        session = AdPlayerManager.getInstance().controller.pumper;
        session.player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void aPauseHoldsThoughAProgressPollComesBeforeThePlayerIsPaused() throws Exception {
        // Playing: the table at play and the player told to play.
        session.player.play();
        session.stateHandler.getState().curState = 4;

        // The user's pause (the play button's tap while playing); the poll comes while the pause
        // command still waits on the main thread, so the player still wants to play.
        AdPlayerManager.getInstance().markDisplayOk();
        AdsManagerTest.await(() -> session.stateHandler.getStatus() == 5, false);
        new DispatchTask(session.sessionController, 0).run();

        // Every event posted so far has been applied once this marker runs.
        CountDownLatch applied = new CountDownLatch(1);
        TaskExecutor.getInstance().executeSerial(applied::countDown, "def_serial_executor");
        AdsManagerTest.settle(() -> applied.getCount() == 0 && !session.player.getPlayWhenReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, session.stateHandler.getStatus());
        assertFalse(session.player.getPlayWhenReady());
    }

    @Test
    public void aPlayOrPauseThatComesAfterTheStopOfAClosedPageDoesNothing() {
        // The page's close stops the player (7); a pause and a play told late reach no player.
        session.onState(7);
        session.onState(5);
        session.onState(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(session.player);
        assertNull(session.sessionController.timer);
    }
}
