package feedback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.task.TaskExecutor;
import app.user.config.UserProfile;

/** The player options kept in the user profile (resize mode from the player, caption from the caption list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackApiTest {
    @Before
    public void setUp() {
        FeedbackApi.instance = null;
        AccountManager.instance = null;
    }

    @Test
    public void playerOptionsAreKeptAndComeBackOnTheNextStart() throws Exception {
        // AdPlayerManager.setResizeMode and CaptionItemView report through updateValue.
        FeedbackApi.getInstance().updateValue(2, 3);
        FeedbackApi.getInstance().updateValue(1, "en");
        // A wrong type for the index changes nothing.
        FeedbackApi.getInstance().updateValue(0, "high");
        UserProfile now = FeedbackApi.getInstance().getSnapshot();
        assertEquals(3, (int) now.action.resizeMode.value);
        assertEquals(-1, (int) now.action.playLevel.value);

        // The next start's cacher loads the saved profile when it starts (event 1).
        FeedbackApi next = new FeedbackApi();
        next.service.postEvent(1);
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.getInstance().executeSerial(done::countDown, "def_serial_executor");
        done.await(5, TimeUnit.SECONDS);
        UserProfile restored = next.getSnapshot();
        assertEquals(3, (int) restored.action.resizeMode.value);
        assertEquals("en", restored.action.playCaption.value);
    }
}
