package ad.player.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.manager.AdsManagerTest;

/** The player overlay that offers more watch time: its countdown, then the Extend / Skip choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerCtrlSceneViewTest {

    @Test
    public void theSceneShowsItsCountdownThenExtendAndSkip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerCtrlSceneView view = new PlayerCtrlSceneView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setSceneState(1);
        AdsManagerTest.settle(() -> "3s".contentEquals(view.sceneTimerView.messageView.getText()));
        assertEquals(View.VISIBLE, view.getVisibility());
        // Three one-second ticks later the timer panel gives way to the choice.
        AdsManagerTest.settle(() -> view.actionView.getParent() == view);
        assertEquals(null, view.sceneTimerView.getParent());
    }
}
