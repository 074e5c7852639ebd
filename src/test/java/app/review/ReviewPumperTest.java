/*
 * Starts the review machine through the app's lifecycle start event on a fresh page, with the
 * lifecycle controller, review pumper and popup manager singletons reset first. The machine's
 * first review-info request fails without a store and leaves it idle. A review popup is then shown
 * through the popup pumper and tapped on its like view. The test waits for the machine to return
 * to idle with an error message that names the Play Store.
 */
package app.review;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.privaria.video.activity.PageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.manager.AdsManagerTest;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.LifecycleController;
import app.popup.PopupPumper;
import app.popup.PopupPumperTest;
import app.popup.manager.PopupManager;
import app.popup3.ReviewPopup;
import app.runtime.AppLifecycle;

/** The review popup's "like", with the review machine started by the app's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewPumperTest {

    @Test
    public void aLikeAsksForTheReviewFlowAndTheStoresAbsenceEndsIt() {
        ActivityLifecycleTracker.instance = null;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        Robolectric.buildActivity(PageActivity.class, new Intent().putExtra("page_key", "feedback")).setup();
        LifecycleController.instance = null;
        ReviewPumper.instance = null;
        PopupManager.instance = null;
        // Event 1 on the main manager starts the app's machines, which creates
        // ReviewPumper.instance.
        AppLifecycle.getInstance().mainMng.postEvent(1);
        // Started, it asks for the review info; with no Play Store here the task fails: idle (3).
        AdsManagerTest.settle(() -> ReviewPumper.instance != null && ReviewPumper.instance.getStatus() == 3);

        // The popup manager was reset above, so this is a new pumper; it must reach idle 2 before
        // the enqueue.
        PopupPumper pumper = PopupManager.getInstance().pumper;
        AdsManagerTest.settle(() -> pumper.getStatus() == 2);
        PopupManager.getInstance().enqueue("pop_review", PopupPumperTest.popup("Do you like it?"));
        AdsManagerTest.settle(() -> pumper.getStatus() == 5);
        ReviewPopup popup = (ReviewPopup) pumper.activePopup;
        View like = popup.likeView;
        // The tap point is the middle of likeView in its parent's coordinates: left 100 and width
        // 40 give x = 120.
        float x = like.getLeft() + like.getWidth() / 2f, y = like.getTop() + like.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP, with down time equal to event time, is given directly to the popup's
        // onTouch with backgroundView as the source view.
        popup.onTouch(popup.backgroundView, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        // Displaying (4) asks for the flow; the store's absence fails it (6), the machine goes idle.
        ReviewPumper review = ReviewPumper.getInstance();
        // Status 3 already held before the tap, so the wait also requires an error message, which
        // appears only after the flow request fails.
        AdsManagerTest.settle(() -> review.errorMessage != null && review.getStatus() == 3);
        assertTrue(review.errorMessage, review.errorMessage.contains("Play Store"));
    }
}
