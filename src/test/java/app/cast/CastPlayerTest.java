package app.cast;

import static org.junit.Assert.assertEquals;
import static slots.SlotHolderTest.waitFor;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cast.discovery.CastDiscoverer;
import app.data.source.StreamUrl;
import app.runtime.TimeSource;
import app.user.config.PlayPackage;
import model.status.StatusCallback;
import slots.SlotHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastPlayerTest {

    /** A receiver whose player answers each launch with the next scripted outcome, on the main thread as the SDK does. */
    static final class Receiver extends ConnectableDevice implements MediaPlayer {
        final ArrayDeque<String> outcomes = new ArrayDeque<>();
        final List<MediaInfo> launched = Collections.synchronizedList(new ArrayList<>());
        boolean canPlay = true;

        Receiver(String service, String... outcomes) {
            super("127.0.0.1", "TV", "model", "1", service);
            Collections.addAll(this.outcomes, outcomes);
        }

        @Override
        public <T> T getCapability(Class<T> type) {
            return canPlay && type == MediaPlayer.class ? type.cast(this) : null;
        }

        @Override
        public void playMedia(MediaInfo info, boolean loop, LaunchListener listener) {
            launched.add(info);
            String outcome = outcomes.poll();
            new Handler(Looper.getMainLooper()).post(() -> {
                switch (outcome) {
                    case "ok": listener.onSuccess(new MediaLaunchObject()); break;
                    case "retry": listener.onError3(); break;
                    case "reinstall": listener.onError2(); break;
                    default: listener.onError(new ServiceCommandError(500, outcome));
                }
            });
        }
    }

    CastPlayer player;
    List<Integer> told;

    @Before
    public void reset() throws Exception {
        SlotHolder.instance = null;
        player = TimeSource.getInstance().pool;
        told = Collections.synchronizedList(new ArrayList<>());
        player.addListener(new StatusCallback() {
            @Override public void onStateChanged(int status) { told.add(status); }
            @Override public void onReset() { told.add(-1); }
        });
        player.postEvent(1);
        // Told once idle's reset of the hand-over is done, not only once the status reads 1.
        waitFor(() -> told.contains(1));
    }

    /** Hands over media and device as CastDialog does once connected; returns the state the launch ends in. */
    int cast(Receiver tv) throws Exception {
        told.clear();
        PlayPackage media = new PlayPackage();
        media.title.setValue("Big Buck Bunny");
        media.playUrl = new StreamUrl(7L, 2, "http://127.0.0.1/v.mp4");
        player.state2 = media;
        player.deviceInfo = CastDiscoverer.toDeviceInfo(tv);
        player.postEvent(2);
        // Played (4) or failed (5) holds until the 300 ms return to idle, which only this thread's looper runs.
        waitFor(() -> player.getStatus() == 4 || player.getStatus() == 5);
        return player.getStatus();
    }

    @Test
    public void castsTheMediaToTheDevice() throws Exception {
        Receiver tv = new Receiver("Chromecast", "ok");
        assertEquals(4, cast(tv));
        waitFor(() -> told.contains(4));
        MediaInfo info = tv.launched.get(0);
        assertEquals("http://127.0.0.1/v.mp4", info.url);
        assertEquals("video/mp4", info.mimeType);
        assertEquals("Big Buck Bunny", info.title);
        // Back to idle with the hand-over cleared, ready for the next cast.
        waitFor(() -> player.getStatus() == 1 && player.state2 == null && player.deviceInfo == null);
    }

    @Test
    public void failedLaunchesRetryOrReportTheError() throws Exception {
        // onError3 relaunches up to three times, 3 s apart.
        Receiver flaky = new Receiver("DLNA", "retry", "retry", "retry", "ok");
        assertEquals(4, cast(flaky));
        assertEquals(4, flaky.launched.size());
        waitFor(() -> told.contains(1));

        Receiver broken = new Receiver("DLNA", "retry", "retry", "retry", "retry");
        assertEquals(5, cast(broken));
        assertEquals("uninstall Web Video Caster", player.errorMessage);
        waitFor(() -> told.contains(1) && player.errorMessage == null);

        assertEquals(5, cast(new Receiver("DLNA", "busy")));
        assertEquals("code:500 msg:busy", player.errorMessage);
        waitFor(() -> told.contains(1));

        Receiver mute = new Receiver("DLNA");
        mute.canPlay = false;
        assertEquals(5, cast(mute));
        assertEquals("input params is invalid", player.errorMessage);
        assertEquals(0, mute.launched.size());
        waitFor(() -> told.contains(1));

        // A Roku that needs its receiver app reinstalled also asks the dialog to reset.
        assertEquals(5, cast(new Receiver("Roku", "reinstall")));
        waitFor(() -> told.contains(-1));
    }
}
