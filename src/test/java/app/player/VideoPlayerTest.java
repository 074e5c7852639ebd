/*
 * Tests VideoPlayer2, the session held by AdPlayerManager's controller, with a real ExoPlayer
 * built on the Robolectric application. Tests drive it by setting the state table's current state,
 * calling onState, DispatchTask and PlayerCommandTask, and then waiting through AdsManagerTest's
 * helpers. A marker on the serial executor shows when the posted events have been applied, and the
 * main looper is idled before the checks. Together they check that a pause holds against a racing
 * poll, that commands arriving after a stop do nothing, and that a chosen caption becomes the
 * selected text track.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import app.data.source.CurrentSource;
import app.user.config.PlayPackage;

/** The player's commands as its state table and its progress poll drive them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerTest {
    public VideoPlayer2 session;

    @Before
    public void setUp() {
        // Nulling the instance gives each test a new manager and session, and a new ExoPlayer
        // replaces the session's player.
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
        // The poll must run after the status reaches 5 but before the main thread has paused the
        // player.
        AdsManagerTest.await(() -> session.stateHandler.getStatus() == 5, false);
        // Runs the progress poll directly on the test thread while playWhenReady is still true.
        new DispatchTask(session.sessionController, 0).run();

        // Every event posted so far has been applied once this marker runs.
        CountDownLatch applied = new CountDownLatch(1);
        // The executor is serial, so this marker runs only after everything queued on it before.
        TaskExecutor.getInstance().executeSerial(applied::countDown, "def_serial_executor");
        AdsManagerTest.settle(() -> applied.getCount() == 0 && !session.player.getPlayWhenReady());
        // A last idle runs any leftover main-thread work, so a play re-issued by the poll would
        // show in the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, session.stateHandler.getStatus());
        assertFalse(session.player.getPlayWhenReady());
    }

    @Test
    public void aPlayPauseOrSeekThatComesAfterTheStopOfAClosedPageDoesNothing() {
        // The page's close stops the player (7); a pause, a play and a seek told late reach no player.
        session.onState(7);
        session.onState(5);
        session.onState(4);
        // A seek to 5000 ms after the stop, along with the late pause (5) and play (4).
        session.setPosition(5000L);
        shadowOf(Looper.getMainLooper()).idle();
        // After state 7 the player and the controller's timer are both null, and the later calls
        // did not bring them back.
        assertNull(session.player);
        assertNull(session.sessionController.timer);
    }

    @Test
    public void theChosenCaptionIsTheSelectedTextTrack() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        PlayPackage play = new PlayPackage();
        play.playUrl.url.setValue(file(dir, "tone.wav", wav()));
        for (String label : new String[] {"English", "Spanish"}) {
            CurrentSource caption = new CurrentSource();
            caption.label.setValue(label);
            // Each caption is a one-cue WebVTT file from 0 to 0.9 s whose text and label are its
            // language.
            caption.url.setValue(file(dir, label + ".vtt", ("WEBVTT\n\n00:00.000 --> 00:00.900\n" + label + "\n").getBytes(StandardCharsets.UTF_8)));
            play.extras.add(caption);
        }
        // The player is released and cleared before the command task runs, and the task leaves a
        // new player in session.player, which the rest of the test reads.
        session.player.release();
        session.player = null;
        session.eventLogger = play;
        new PlayerCommandTask(session, 1, 0).run();

        // Index 1 of extras is the Spanish caption.
        session.setTrackLanguage((CurrentSource) play.extras.get(1));
        AdsManagerTest.settle(() -> "Spanish".equals(selectedCaption()));
        assertEquals("Spanish", selectedCaption());
        session.player.release();
    }

    String selectedCaption() {
        // Returns the label of the first selected text group's first format, or null if no text
        // track is selected.
        for (Tracks.Group group : session.player.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_TEXT && group.isSelected()) {
                return group.getTrackFormat(0).label;
            }
        }
        return null;
    }

    static String file(File dir, String name, byte[] content) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), content);
        return "file://" + file.getAbsolutePath();
    }

    /** One second of silence, 8 kHz 16-bit mono PCM. */
    static byte[] wav() throws Exception {
        // 8000 samples a second, at 2 bytes each, for one second gives 16000 data bytes.
        int data = 16000;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("RIFF");
        // DataOutputStream writes big-endian, so reverseBytes makes each field little-endian. The
        // RIFF size is 36 + 16000: 4 for "WAVE", 24 for the fmt chunk, and 8 for the data header.
        out.writeInt(Integer.reverseBytes(36 + data));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        // Format 1 (PCM), then 1 channel.
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(8000));
        // Byte rate 16000 = 8000 samples × 2 bytes; then block align 2 and 16 bits per sample.
        out.writeInt(Integer.reverseBytes(16000));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(data));
        // All-zero samples are silence.
        out.write(new byte[data]);
        return bytes.toByteArray();
    }
}
