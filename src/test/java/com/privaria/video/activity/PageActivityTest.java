/*
 * Tests PageActivity under Robolectric: a page opened by key inside the activity, one page
 * starting another activity through an intent, the activity's lifecycle steps reaching the page's
 * status tracker on the page stack, and the back key. Before each test the page stack and
 * lifecycle tracker singletons are cleared and the tracker is registered with the application
 * again. Page steps are posted to the main looper and tracker updates run on a serial executor, so
 * settle drains both before any status is read.
 */
package com.privaria.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import app.cache.StatusTracker;
import app.feedback.FeedbackView;
import app.lifecycle.ActivityLifecycleTracker;
import app.page.stack.PageStacker;
import app.session2.SessionManager;
import app.task.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageActivityTest {

    @Before
    public void reset() {
        // Clearing the static instances keeps one test's page stack and activity history out of
        // the next.
        PageStacker.instance = null;
        ActivityLifecycleTracker.instance = null;
        // The tracker must be registered before any activity is built, or the activities'
        // callbacks never reach it.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
    }

    @Test
    public void aPageOpensAnotherByKeyAndTheActivityLifecycleReachesIt() throws Exception {
        ActivityController<PageActivity> first = Robolectric.buildActivity(PageActivity.class, pageIntent("feedback")).setup();
        // The feedback page opened from the player: type 1 with the video as its addition.
        FeedbackView.reportFeedback(1, "{\"title\":\"Lost Signal\"}");
        // The start request from reportFeedback is only recorded once the main looper runs what
        // was posted.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent is built into a second activity, as Android would launch it, so its
        // extras reach the new page.
        ActivityController<PageActivity> second = Robolectric.buildActivity(PageActivity.class, started).setup();
        FeedbackView page = (FeedbackView) second.get().currentPage;
        assertTrue(page.getParent() != null);
        assertEquals("Lost Signal", page.problemTitle.getText().toString());

        // Each activity step goes to the page's lifecycle tracker on the page stack.
        settle();
        // pageMap is keyed by the page view itself and holds that page's status tracker.
        StatusTracker tracker = (StatusTracker) PageStacker.getInstance().pageMap.get(page);
        assertEquals("/feedback/feedback", PageStacker.getInstance().currentPath());
        // After setup the tracker reads 4; pause, stop and destroy then move it to 5, 6 and 8.
        assertEquals(4, tracker.getStatus());
        second.pause();
        settle();
        assertEquals(5, tracker.getStatus());
        second.stop();
        settle();
        assertEquals(6, tracker.getStatus());
        second.destroy();
        settle();
        // A second settle runs any steps queued while the first one ran, before the final status
        // is read.
        settle();
        assertEquals(8, tracker.getStatus());
        // With the feedback page destroyed, the stack's path drops that page's own segment.
        assertEquals("/feedback", PageStacker.getInstance().currentPath());

        // A key no page is registered under leaves the activity without a page.
        assertNull(Robolectric.buildActivity(PageActivity.class, pageIntent("no_such_page")).setup().get().currentPage);
    }

    @Test
    public void backGoesToThePageUnlessThePageKeepsTheKey() {
        // The feedback page does not keep back, so the activity finishes at once.
        PageActivity feedback = Robolectric.buildActivity(PageActivity.class, pageIntent("feedback")).setup().get();
        pressBack(feedback);
        assertTrue(feedback.isFinishing());

        // The home page keeps back from the host and quits the app itself.
        PageActivity home = Robolectric.buildActivity(PageActivity.class, pageIntent("main")).setup().get();
        // The session is older than the ten minutes in which back offers the feedback guide.
        SessionManager.createdAt = 0L;
        pressBack(home);
        assertFalse(home.isFinishing());
        // The quit is posted to the main looper, so the home activity finishes only once the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /**
     * The "page_key" extra picks the page the activity shows.
     */
    static Intent pageIntent(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), PageActivity.class).putExtra("page_key", key);
    }

    static KeyEvent backEvent(int action) {
        return new KeyEvent(action, KeyEvent.KEYCODE_BACK);
    }

    static void pressBack(Activity activity) {
        // Activity acts on back at the key up that follows a tracked down, so both events are
        // sent.
        activity.dispatchKeyEvent(backEvent(KeyEvent.ACTION_DOWN));
        activity.dispatchKeyEvent(backEvent(KeyEvent.ACTION_UP));
    }

    /** Runs the posted page steps, then waits for the state trackers' serial queue. */
    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued last, so when it runs the serial queue's earlier tasks have
        // run; the 5 s wait fails the test rather than hanging it.
        TaskExecutor.getInstance().executeSerial(done::countDown, "def_serial_executor");
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
