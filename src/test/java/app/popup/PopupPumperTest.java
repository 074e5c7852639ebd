/*
 * Runs the popup manager's pumper over a real PageActivity, one queued popup at a time. Each test
 * first gets a pumper that has reached idle status 2, then enqueues popup data under a key and
 * polls the status until the popup is shown (5) or dropped and the pumper is idle again. The two
 * static helpers, idlePumper and popup, are shared with the review test, so changing the reset
 * order or the fields they set affects that test too.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.privaria.video.activity.PageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.manager.AdsManagerTest;
import app.lifecycle.ActivityLifecycleTracker;
import app.model.AdTemplate;
import app.popup.manager.PopupManager;
import app.popup3.BasePopup;

/** Queued popups over a page, one at a time, as the popup manager feeds them to its pumper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupPumperTest {

    @Test
    public void aQueuedPopupShowsOnThePageAndTheNextOneAfterItCloses() {
        // Starting from a pumper already at status 2 means the first enqueue cannot race the
        // manager's own setup.
        PopupPumper pumper = idlePumper();

        PopupManager.getInstance().enqueue("pop_normal", popup("Remove ads"));
        // Made and shown on the main thread: display_ok (5).
        AdsManagerTest.settle(() -> pumper.getStatus() == 5);
        BasePopup first = pumper.activePopup;
        assertTrue(first.isShowing());
        first.dismiss();
        // Waiting for idle (2) after dismiss keeps the second enqueue from overlapping the first
        // popup, whose status 5 could otherwise satisfy the next wait.
        AdsManagerTest.settle(() -> pumper.getStatus() == 2);
        PopupManager.getInstance().enqueue("pop_review", popup("Do you like it?"));
        // Both conditions are checked because the key assertion below reads activePopup, which
        // must be held when status 5 is seen.
        AdsManagerTest.settle(() -> pumper.getStatus() == 5 && pumper.activePopup != null);
        assertEquals("pop_review", pumper.activePopup.getKey());
        assertTrue(pumper.activePopup.isShowing());
    }

    @Test
    public void aPopupThatCannotBeMadeLetsTheNextOneShow() {
        PopupPumper pumper = idlePumper();

        // No popup is registered under this key: display_fail (6), then idle (2) again.
        PopupManager.getInstance().enqueue("pop_unknown", popup("None"));
        // Status 2 alone also holds before the item is taken from the queue, so the wait also
        // requires an empty queue and no pending setup; the failed item is then fully gone before
        // the next enqueue.
        AdsManagerTest.settle(() -> pumper.queue.isEmpty() && pumper.pendingSetup == null && pumper.getStatus() == 2);
        PopupManager.getInstance().enqueue("pop_normal", popup("Remove ads"));
        AdsManagerTest.settle(() -> pumper.getStatus() == 5);
        assertEquals("pop_normal", pumper.activePopup.getKey());
        assertTrue(pumper.activePopup.isShowing());
    }

    /** A fresh popup manager's pumper, idle over a page. */
    public static PopupPumper idlePumper() {
        // Clearing the tracker before registering makes getInstance build a fresh one. The
        // activity must be built after registration so that its lifecycle callbacks reach that
        // tracker.
        ActivityLifecycleTracker.instance = null;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        Robolectric.buildActivity(PageActivity.class, new Intent().putExtra("page_key", "feedback")).setup();
        // The manager is reset only after the page exists, so the new manager's pumper is built
        // while that page is current.
        PopupManager.instance = null;
        PopupPumper pumper = PopupManager.getInstance().pumper;
        AdsManagerTest.settle(() -> pumper.getStatus() == 2);
        return pumper;
    }

    public static AdTemplate popup(String title) {
        // Only the title and close mode are set; the popup's key comes from the enqueue call, not
        // from this data.
        AdTemplate data = new AdTemplate();
        data.title.setValue(title);
        data.closeMode.setValue("click");
        return data;
    }
}
