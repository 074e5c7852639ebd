/*
 * Checks how DialogManager shows dialogs over a Robolectric PageActivity. A type-13 request shows
 * a FeedbackDialog, queued requests show one at a time with the higher queue first, and a request
 * made while the page finishes is shown on the next activity. showAPage resets the manager and
 * tracker singletons, registers the tracker with the application and opens a page before each
 * test. settle makes the checks deterministic by draining the main looper and the manager's serial
 * queue in turn.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.privaria.video.activity.PageActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.feedback.ui.FeedbackDialog;
import app.lifecycle.ActivityLifecycleTracker;
import app.task.TaskExecutor;
import ui.permission.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogManagerTest {

    @Before
    public void showAPage() {
        // Both singletons are static and would otherwise carry state from the previous test.
        DialogManager.instance = null;
        ActivityLifecycleTracker.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // Registered before openPage so the tracker sees the page's lifecycle.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        page = openPage();
    }

    public PageActivity page;

    /**
     * setup runs the page through create, start and resume, so it is on screen when a dialog is
     * requested.
     */
    static PageActivity openPage() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(PageActivity.class,
                new Intent(app, PageActivity.class).putExtra("page_key", "feedback")).setup().get();
    }

    @Test
    public void aRequestedDialogShowsOverTheCurrentPage() throws Exception {
        DialogManager.show(13, null);
        settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof FeedbackDialog);
        assertTrue(shown.isShowing());
    }

    @Test
    public void dialogsShowOneAtATimeHighestPriorityFirst() throws Exception {
        DialogManager manager = DialogManager.getInstance();
        DialogManager.show(13, null);
        // While the feedback dialog shows, this type-5 request waits in queue 1, as the size check
        // confirms.
        DialogManager.show(5, new PermissionDialog.PermissionData());
        settle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof FeedbackDialog);
        assertEquals(1, manager.queues.get(1).size());

        // A checked request of a type already waiting is not queued twice.
        DialogManager.startPop(5, null, null, true);
        settle();
        assertEquals(1, manager.queues.get(1).size());

        // A request of the higher queue goes ahead of the one waiting in queue 1.
        TaskExecutor.getInstance().post(new DecoderInput(manager, 2,
                new DialogManager.DialogRequest(13, 2, new BaseDialog.DialogConfig(), null)), DialogManager.class);
        settle();
        // A higher request does not replace the dialog already showing.
        assertEquals(first, ShadowDialog.getLatestDialog());

        first.dismiss();
        settle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof FeedbackDialog && second != first);
        // The second feedback dialog came from the queue-2 request, shown ahead of the permission
        // request still waiting in queue 1.
        assertEquals(2, manager.pendingRequest.priority);

        second.dismiss();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDialogAskedForWhileThePageCloses() throws Exception {
        // Finishing first leaves no page to show on, so no dialog appears yet.
        page.finish();
        DialogManager.show(13, null);
        settle();
        assertNull(ShadowDialog.getLatestDialog());

        // It is tried again until an activity is on screen, and shows there.
        PageActivity next = openPage();
        // Advances the main looper's clock by 250 ms so the pending retry runs once the new page
        // is up.
        shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        // The dialog's context wraps the new page, not the finished one.
        assertEquals(next, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    /** Runs the main-thread steps and the manager's serial queue until both are quiet. */
    static void settle() throws InterruptedException {
        // Three rounds let work that one side posts to the other run as well.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            // Posted under DialogManager.class, so the latch counts down only after earlier serial
            // work has run.
            TaskExecutor.getInstance().executeSerial(done::countDown, DialogManager.class);
            // The 5-second bound fails the test instead of hanging it.
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
