/*
 * Checks that a SplashActivity started with a video's action, packageId and sourceId extras while
 * the app is up starts exactly one video page for package 101. The test resets the tracker,
 * controller and handler singletons and marks the main state as 5. It then runs a first splash and
 * drains every activity it started, so only starts from the linked splash are counted.
 */
package app.link;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.privaria.video.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.LifecycleController;
import app.push.MainStatusHandler;
import app.runtime.AppLifecycle;

/** A link with a video's extras that starts the splash while the app runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkRouterTest {

    @Test
    public void aLinkOpensItsVideoOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleTracker.instance = null;
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        LifecycleController.instance = null;
        MainStatusHandler.instance = null;
        // The app is up: its start-up has ended (5), and the first splash made the handler.
        AppLifecycle.getInstance().mainMng.getState().curState = 5;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Empties the queue of activities the first splash started, so they are not counted below.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("action", "1").putExtra("packageId", "101").putExtra("sourceId", "1011")).setup();
        // Runs work the splash posted to the main looper, so any activity starts it triggers are
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        int videos = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if ("video".equals(next.getStringExtra("page_key"))) {
                // The packageId passed as the string "101" must arrive on the video page as the
                // long 101.
                assertEquals(101L, next.getLongExtra("packageId", 0));
                videos++;
            }
        }
        // Exactly one video page: the link must not open it twice.
        assertEquals(1, videos);
    }
}
