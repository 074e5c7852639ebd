package app.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.privaria.video.activity.PageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ads.manager.AdsManagerTest;
import app.dialog.DialogManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.LifecycleController;
import app.pumper2.MainMngPumper;
import app.runtime.AppLifecycle;
import notices.NoticeBar;
import ui.permission.PermissionDialog;

/** The main page, made while the app's start-up (the main state machine) runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewTest {

    @Test
    public void aMainPageMadeDuringStartUpShowsItsNoticeUntilTheEndAndAsksForNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ActivityLifecycleTracker.instance = null;
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        DialogManager.instance = null;
        LifecycleController.instance = null;
        MainMngPumper mainMng = AppLifecycle.getInstance().mainMng;
        // The start-up has told state 2 (app_init) before the page is made.
        mainMng.getState().curState = 2;

        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                new Intent(app, PageActivity.class).putExtra("page_key", "main")).setup().get();
        MainView main = (MainView) activity.currentPage;
        AdsManagerTest.settle(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(main.findViewWithTag(NoticeBar.TAG));

        // The init ends (ok, then end): the notice goes.
        mainMng.getState().dispatch(4);
        AdsManagerTest.settle(() -> mainMng.getStatus() == 5 && main.findViewWithTag(NoticeBar.TAG) == null);
    }
}
