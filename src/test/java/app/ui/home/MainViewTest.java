/*
 * Robolectric tests that open the page activity with the "main" page key and check three things
 * about the main page: the notice it shows during start-up, what the back key does, and that it
 * stops listening once destroyed. Each test nulls the static instance fields of the singletons it
 * relies on and registers a new ActivityLifecycleTracker on the shared Application, so state from
 * earlier tests does not carry over. Asynchronous effects are awaited through
 * AdsManagerTest.settle with a condition, never through fixed sleeps alone.
 */
package app.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.privaria.video.activity.PageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ads.manager.AdsManagerTest;
import app.account.AccountManager;
import app.common.AppInfo;
import app.dialog.DialogManager;
import app.feedback.ui.FeedbackDialog;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.LifecycleController;
import app.prefs2.PrefsStore;
import app.pumper2.MainMngPumper;
import app.runtime.AppLifecycle;
import app.session2.SessionManager;
import app.settings.SettingsStore;
import notices.NoticeBar;
import ui.permission.PermissionDialog;

/** The main page, made while the app's start-up (the main state machine) runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewTest {

    @Test
    public void aMainPageMadeDuringStartUpShowsItsNoticeUntilTheEndAndAsksForNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are switched off in the shadow NotificationManager so the page has a
        // reason to ask for them, which the test expects as a PermissionDialog.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ActivityLifecycleTracker.instance = null;
        // Registered before the activity is built so the tracker sees the page activity's
        // lifecycle from its first callback.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        DialogManager.instance = null;
        // Reset so dialogs or lifecycle state left by an earlier test cannot decide which dialog
        // is the latest one below.
        LifecycleController.instance = null;
        // The same MainMngPumper the page listens to, reached through the AppLifecycle singleton,
        // so state changes made here reach the page.
        MainMngPumper mainMng = AppLifecycle.getInstance().mainMng;
        // The start-up has told state 2 (app_init) before the page is made.
        mainMng.getState().curState = 2;

        // setup() takes the activity through create, start and resume, after which currentPage
        // holds the page built for the "main" key.
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                new Intent(app, PageActivity.class).putExtra("page_key", "main")).setup().get();
        MainView main = (MainView) activity.currentPage;
        // Waits until the latest dialog is the permission dialog, then checks it is on screen and
        // that the notice bar is in the page's view tree.
        AdsManagerTest.settle(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(main.findViewWithTag(NoticeBar.TAG));

        // The init ends (ok, then end): the notice goes.
        mainMng.getState().dispatch(4);
        // Both conditions are in one wait so the test waits for the view to drop the notice, not
        // only for the status to reach 5.
        AdsManagerTest.settle(() -> mainMng.getStatus() == 5 && main.findViewWithTag(NoticeBar.TAG) == null);
    }

    @Test
    public void backOffersTheEnabledFeedbackGuideOnceWhenNoAccountIsSignedInThenQuits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleTracker.instance = null;
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        // With no AccountManager instance and a new PrefsStore, no account is signed in, which the
        // feedback guide needs.
        AccountManager.instance = null;
        AppInfo.application = app;
        PrefsStore.instance = null;
        SessionManager.createdAt = System.currentTimeMillis();
        // Stores a feedback_guide setting with enabled set to 1, the switch this test relies on to
        // offer the guide.
        SettingsStore.getShared().save(new JSONObject().put("feedback_guide", new JSONObject().put("enabled", 1)));
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                new Intent(app, PageActivity.class).putExtra("page_key", "main")).setup().get();
        MainView main = (MainView) activity.currentPage;

        // Key code 4 is Android's back key; the first press returns false and, instead of
        // quitting, brings up the feedback dialog.
        assertFalse(main.canHandleKey(4, null));
        AdsManagerTest.settle(() -> ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertFalse(activity.isFinishing());

        // A second back press does not show the guide again, so the activity goes on to finish.
        main.canHandleKey(4, null);
        AdsManagerTest.settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClosedMainPageNoLongerListensToTheStartUpOrTheAccount() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLifecycleTracker.instance = null;
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class,
                new Intent(app, PageActivity.class).putExtra("page_key", "main")).setup();
        MainView main = (MainView) controller.get().currentPage;
        // Pause, stop and destroy run in the order the activity lifecycle requires; afterwards the
        // page must appear in neither listener list.
        controller.pause().stop().destroy();
        assertFalse(AppLifecycle.getInstance().mainMng.listeners.contains(main));
        assertFalse(AccountManager.getInstance().listeners.contains(main));
    }
}
