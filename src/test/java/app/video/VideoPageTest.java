/*
 * Robolectric tests of the video page hosted in VideoActivity on a 360 by 640 dp mdpi screen. Each
 * test runs setUp, which resets AdPlayerManager and the lifecycle tracker, builds a new activity
 * with the "video" page key, keeps its page, and lays the window out. The tests cover the player's
 * gesture layer, fullscreen layout, the quality and caption panels, the cast button, pausing and
 * resuming the player with the activity, picture-in-picture, and listener cleanup. Tests that
 * change the view tree call layout() again before reading sizes, because Robolectric does not run
 * frames by itself.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.privaria.video.activity.VideoActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ads.manager.AdsManagerTest;
import app.banner2.BannerAdView;
import app.config.ConfigHolder;
import app.data.source.CurrentSource;
import app.lifecycle.ActivityLifecycleTracker;
import app.player.VideoPlayer2;
import app.player2.AdPlayerManager;
import app.task.TaskExecutor;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;
import ui.banner.MrecAdView;
import videoview.VideoPlayerView2;

/** The video page's player as a user meets it: its picture, fullscreen, side panel, cast button and PiP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-mdpi")
public class VideoPageTest {
    /**
     * Kept so tests can drive further lifecycle steps such as pause, stop, restart and destroy.
     */
    public ActivityController<VideoActivity> controller;
    public VideoActivity activity;
    public VideoPage page;

    @Before
    public void setUp() {
        // Cleared so each test gets a new player controller rather than one an earlier test has
        // already moved into some state.
        AdPlayerManager.instance = null;
        ActivityLifecycleTracker.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        Intent intent = new Intent(app, VideoActivity.class).putExtra("page_key", "video");
        controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        activity = controller.get();
        page = (VideoPage) activity.currentPage;
        layout();
    }

    /** Measures and lays out the window at the screen's size, as a frame does. */
    public void layout() {
        // Runs posted view work first, so the measure sees the latest view states.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // At mdpi one dp is one pixel, so 360 by 640 px is exactly the configured screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
    }

    @Test
    public void theGestureLayerOverThePictureIsClear() {
        // A ColorDrawable color of 0 is fully transparent ARGB, so the layer does not tint the
        // picture.
        assertEquals(0, ((ColorDrawable) page.videoView.surface.playbackOverlay.getBackground()).getColor());
    }

    @Test
    public void fullscreenLaysThePlayerOutOverTheWholePage() {
        // The bar's fullscreen toggle (PlayerControlBar's caption button posts this).
        page.playerActions.setVisible(true);
        // After the toggle the window is laid out again: the player must then take the page's full
        // height, and the recommendations must be gone.
        layout();
        assertEquals(page.getHeight(), page.videoView.getHeight());
        assertEquals(View.GONE, page.recommendView.getVisibility());
    }

    @Test
    public void theQualityPanelOpensFromTheFullscreenBar() {
        page.playerActions.setVisible(true);
        layout();
        // Item 1 of the top controls, shown once fullscreen is on, opens the quality panel in
        // nextOverlay.
        page.videoView.surface.topControls.onItemClick(1);
        BannerAdView panel = page.videoView.surface.nextOverlay;
        // The panel fills its content asynchronously, so the test waits until it holds a view
        // before laying out and reading the title.
        AdsManagerTest.settle(() -> panel.currentView != null);
        layout();
        assertEquals("Quality", panel.titleView.titleView.getText().toString());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void theCaptionChosenInThePanelBecomesThePlayersCaption() {
        PlayPackage play = new PlayPackage();
        play.caption.label.setValue("English");
        play.caption.url.setValue("http://127.0.0.1/en.vtt");
        // The player starts with an English caption, so the check below shows that both the label
        // and the url were replaced.
        AdPlayerManager.getInstance().controller.playerManager.data.playPackage = play;
        CurrentSource spanish = new CurrentSource();
        spanish.label.setValue("Spanish");
        spanish.url.setValue("http://127.0.0.1/es.vtt");
        // Action 2 applies the given source as the caption; the Spanish label and url are expected
        // on the play package afterwards.
        page.videoView.surface.nextOverlay.handleAction(2, spanish);
        // The caption panel marks its row by url, and a new player selects the track by label.
        assertEquals("Spanish", play.caption.getLabel());
        assertEquals("http://127.0.0.1/es.vtt", play.caption.url.value);
    }

    @Test
    public void theCastButtonShowsOnceTheSessionHasMadeThePlayPackage() {
        // The package is loaded (session state 4, pkg_ready); its play package comes later.
        page.videoView.onStateChanged(4);
        // Runs the handling of state 4; with no play package yet, the info panel stays hidden.
        shadowOf(Looper.getMainLooper()).idle();
        View info = page.videoView.surface.scrimView.infoPanel;
        assertEquals(View.GONE, info.getVisibility());
        AdPlayerManager.getInstance().controller.playerManager.data.playPackage = new PlayPackage();
        // The play package appears only after the state change, and 400 ms of looper time lets the
        // page notice it and show the panel with its button attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, info.getVisibility());
        assertNotNull(page.videoView.surface.scrimView.previousButton.getParent());
    }

    @Test
    public void thePlayerHoldsWhileAnotherActivityCoversThePageAndPlaysWhenItComesBack() {
        VideoPlayer2 session = AdPlayerManager.getInstance().controller.getPumper();
        // The page reads its intent 500 ms after it is made and stops the player (7) before its
        // package loads; once that is applied, it plays (4).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        CountDownLatch applied = new CountDownLatch(1);
        // Tasks on the "def_serial_executor" run one after another, so once this countdown has
        // run, the work queued before it has finished.
        TaskExecutor.getInstance().executeSerial(applied::countDown, "def_serial_executor");
        AdsManagerTest.settle(() -> applied.getCount() == 0);
        // The state is set directly to 4 so that the pause and resume below start from a playing
        // player.
        session.stateHandler.getState().curState = 4;
        // A full-screen ad, or the background: the page pauses, then stops.
        controller.pause().stop();
        // Waits for status 5, then runs another 500 ms of looper time to confirm nothing later
        // moves it away from 5.
        AdsManagerTest.settle(() -> session.stateHandler.getStatus() == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, session.stateHandler.getStatus());
        // Restarting and resuming the activity must bring the player back to 4.
        controller.restart().resume();
        AdsManagerTest.settle(() -> session.stateHandler.getStatus() == 4);
        assertEquals(4, session.stateHandler.getStatus());
    }

    @Test
    public void pictureInPictureWrapsThePlayerAndLeavingItRestoresIt() {
        // Both the platform feature and the config's picInPic value of 1 are set, since the page
        // is tested with both switched on.
        shadowOf(activity.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        ConfigHolder.getInstance().getConfig().player.picInPic.setValue(1);
        VideoPlayerView2.enterPictureInPicture(page.videoView);
        // The mode-change callback is called by hand with a blank Configuration in place of a
        // system one.
        page.onPictureInPictureModeChanged(true, new Configuration());
        layout();
        assertEquals(View.GONE, page.videoView.surface.getVisibility());
        page.onPictureInPictureModeChanged(false, new Configuration());
        layout();
        // After leaving picture-in-picture the player returns to its 200 dp height, converted to
        // pixels by LayoutUtils.dp.
        assertEquals(LayoutUtils.dp(200), page.videoView.getHeight());
    }

    @Test
    public void aClosedPageLeavesNoViewOfItsPlayerListeningToThePlayersState() {
        VideoPlayer2 session = AdPlayerManager.getInstance().controller.getPumper();
        VideoPlayerView2 view = page.videoView;
        // Read before destroy, so the check below uses the same objects the page built.
        MrecAdView overlay = view.surface.fullscreenOverlay;
        controller.pause().stop().destroy();
        assertFalse(session.stateHandler.listeners.contains(view));
        assertFalse(session.stateHandler.listeners.contains(overlay));
    }
}
