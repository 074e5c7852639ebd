/*
 * Builds the player's control overlay. The constructor inflates a layout, creates the child
 * control, info, ad and loading views, binds each one into a container found by id, and registers
 * itself as their callback. While attached to a window, it listens to the shared AdPlayerManager
 * instance and turns state and progress events into tasks. Those tasks are posted to the main
 * thread or run on TaskExecutor. updateControls reads the controller's status and its pumper's
 * status to choose which of the play, retry and loading views show, and formats the stored
 * position and duration into time texts and seek bar percentages.
 */
package player.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import app.banner2.BannerAdView;
import app.runtime.MainThread2;
import app.runtime.PlayerStatusCodes;
import app.ui.refresh.DebouncedClickView;
import app.player2.AdPlayerManager;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;
import app.player.ui.PlayerControlBar;
import app.brightness.PlayerCtrlTouchView;
import ad.player.view.PlayerCtrlSceneView;
import app.ui.bar.PlayerCtrlBarView;
import ui.banner.MrecAdView;
import app.util2.LogUtil;
import app.ads.interstitial.InterstitialTask;
import app.task.TaskExecutor;
import app.splayer.SPlayerMngPumper;
import app.video.task.VideoTask;
import videoview.VideoPlayerView2;

public final class PlayerControlView extends ConstraintLayout
        implements app.player.ui.PlayerControlView.Callback, PlayerControlBar.Callback, BannerAdView.Listener,
        app.brightness.PlayerCtrlTouchView.Callback, app.ui.bar.PlayerCtrlBarView.ItemListener,
        View.OnClickListener, PlayerStatusCodes.StateListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public int flags;
    public PlayerCtrlTouchView playbackOverlay;
    public PlayerCtrlSceneView mediaInfoView;
    public PlayerCtrlBarView controlBar;
    public app.player.ui.PlayerControlView scrimView;
    public PlayerControlBar topControls;
    public DebouncedClickView loadingView;
    public ImageView playPauseButton;
    public TextView retryButton;
    public BannerAdView nextOverlay;
    public MrecAdView fullscreenOverlay;
    public ControlListener callback;
    /**
     * Playback position and duration feed the two time texts, and together with the buffered
     * position they feed the seek bar; updateControls is their only reader in this class, and a
     * value of zero or less shows as -:--:--.
     */
    public long position;
    public long bufferedPosition;
    public long duration;
    public Timer timer;
    /**
     * Time of the last accepted click, taken from System.currentTimeMillis; starting at 0 lets the
     * first click pass the 500 ms debounce in onClick.
     */
    public long lastClickTime;

    public PlayerControlView(@NonNull Context context) {
        super(context);
        this.lastClickTime = 0L;
        this.timer = null;
        // The layout must be inflated first, because every container passed to
        // LayoutUtils.bindView below is looked up by id inside it.
        LayoutInflater.from(context).inflate(R.layout.player_control_view, this);
        this.playbackOverlay = new PlayerCtrlTouchView(getContext());
        playbackOverlay.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.layout_top_left), playbackOverlay);
        this.controlBar = new PlayerCtrlBarView(getContext());
        controlBar.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.layout_bottom_left), controlBar);
        this.mediaInfoView = new PlayerCtrlSceneView(getContext());
        LayoutUtils.bindView(findViewById(R.id.layout_top), mediaInfoView);
        this.scrimView = new app.player.ui.PlayerControlView(getContext());
        scrimView.setBackgroundColor(LayoutUtils.colorWithAlpha(Integer.MIN_VALUE));
        scrimView.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.layout_top_right), scrimView);
        this.topControls = new PlayerControlBar(getContext());
        topControls.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.lay_botom_bar), topControls);
        this.loadingView = new DebouncedClickView(getContext());
        loadingView.textView.setText("Loading");
        LayoutUtils.bindView(findViewById(R.id.lay_spin), loadingView);
        this.playPauseButton = findViewById(R.id.img_btn);
        playPauseButton.setOnClickListener(this);
        this.retryButton = findViewById(R.id.btn_retry);
        retryButton.setText("Retry");
        retryButton.setOnClickListener(this);
        int color = LayoutUtils.solidColor(16752384);
        int dp = LayoutUtils.dp(10.0f);
        LayoutUtils.setTextShadow(retryButton, color, dp);
        this.nextOverlay = new BannerAdView(getContext());
        nextOverlay.setCallback(this);
        nextOverlay.setVisibility(View.INVISIBLE);
        LayoutUtils.bindView(findViewById(R.id.layout_bottom), nextOverlay);
        this.fullscreenOverlay = new MrecAdView(getContext());
        LayoutUtils.bindView(findViewById(R.id.lay_fullscreen), fullscreenOverlay);
        // Clicks on this view itself also reach onClick; they match neither button, but they still
        // restart the 500 ms debounce window.
        setOnClickListener(this);
        // Starts with the bar shown; the visibility change is posted to the main thread rather
        // than applied here.
        animateBar(true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here is paired with removal in onDetachedFromWindow, so state events arrive
        // only while the view is attached.
        AdPlayerManager.getInstance().addListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A click within 500 ms of the last accepted one is dropped without updating
        // lastClickTime: for taps at 0, 300 and 600 ms, the second is dropped and the third is
        // accepted, because it is measured from the first.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        this.lastClickTime = System.currentTimeMillis();
        if (v == playPauseButton) {
            // The callback must be a VideoPlayerView2 or the cast throws ClassCastException; with
            // no callback set, the click does nothing.
            if (callback != null) {
                ((VideoPlayerView2) callback).togglePlayback();
            }
        } else if (v == retryButton) {
            if (callback != null) {
                ((VideoPlayerView2) callback).getClass();
                SPlayerMngPumper controller = AdPlayerManager.getInstance().controller;
                // Both scrape counters are zeroed before the event is posted; status 16 picks
                // event 3, and any other status picks event 17.
                controller.scrapeAttempts = 0;
                controller.scrapeIndex = 0;
                if (controller.getStatus() == 16) {
                    controller.postEvent(3);
                } else {
                    controller.postEvent(17);
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdPlayerManager.getInstance().removeListener(this);
    }

    public void setCallback(ControlListener list) {
        callback = list;
    }

    @UiThread
    public void setFullscreen(boolean enable) {
        // Returns early if the top controls or the scrim are missing; the other three children are
        // used without a check.
        if (topControls == null || scrimView == null) return;
        topControls .setFullscreen(enable);
        scrimView.setFullscreen(enable);
        playbackOverlay.setFullscreen(enable);
        controlBar.setFullScreen(enable);
        fullscreenOverlay.setFullscreen(enable);
        // Leaving fullscreen always asks for the bar to be shown again, while entering fullscreen
        // leaves its visibility as it was.
        if (!enable ) {
            animateBar(true);
        }
    }

    @UiThread
    public void setPlayMedia(PlayPackage config) {
        // The same config goes to the scrim, the top controls and the next overlay, in that order.
        scrimView.setPlayMedia(config);
        topControls.setPlayMedia(config);
        nextOverlay.setPlayMedia(config);
    }

    @Override
    public final void onStateChanged(@PlayerStatusCodes.PlayerStateCodeAlt int state) {
        // Every state change first posts an InterstitialTask to the main thread; states 3 and 1
        // then add their own task, and other states add nothing.
        MainThread2.post(new InterstitialTask(this, 2));
        if (state == 3) {
            // Clearing the loading text touches a view, so it runs on the main thread; the other
            // state-specific task runs on TaskExecutor.
            MainThread2.post(
                    new com.connectsdk.service.webos.lgcast.remotecamera.service.u2bc_2(this, 2));
        } else if (state == 1) {
            TaskExecutor.getInstance().execute(new VideoTask(this, 3));
        }
    }

    public final void animateBar(boolean show) {
        LogUtil.logChunked("PlayerControlView animateBar " + show);
        // Both branches post a VisibilityTask carrying the same value as show, so the result is
        // the same as posting new VisibilityTask(this, show).
        if (!show) {
            MainThread2.post(new VisibilityTask(this, false));
        } else {
            MainThread2.post(new VisibilityTask(this, true));
        }
    }

    @Override
    public final void onStateProgress(int status, int progress) {
        // The line change sets the loading text, so it runs on the main thread.
        MainThread2.post(new IndexChangeTask(this, status, progress));
    }

    @UiThread
    public final void updateControls() {
        String strFormat1;
        String strFormat2;
        if (topControls == null) return;
        // The local named callback holds the pumper state handler's status and hides the listener
        // field; playerState is the controller's own status.
        int callback = AdPlayerManager.getInstance().controller.getPumper().stateHandler.getStatus();
        int playerState = AdPlayerManager.getInstance().controller.getStatus();
        // Statuses 5, 8 and 11 are checked only when the controller status is not 16.
        List<Integer> asList = Arrays.asList(Integer.valueOf(5), 8, Integer.valueOf(11));
        if (playerState == 16) {
            // With controller status 16, the pumper status alone decides: 5 shows the play button,
            // 8 the retry button, 4 the pause image and 2 the loading view.
            playPauseButton.setVisibility(callback == 5 ? View.VISIBLE : View.GONE);
            retryButton.setVisibility(callback == 8 ? View.VISIBLE : View.GONE);
            PlayerControlBar playerControlBar = topControls;
            long position = this.position;
            long bufferedPosition = this.bufferedPosition;
            long durationMs = this.duration;
            playerControlBar.playButton.setImageResource(callback == 4
                    ? R.drawable.asset_player_pause
                    : R.drawable.asset_player_play);
            TextView textView = playerControlBar.currentTimeText;
            if (position <= 0) {
                strFormat1 = "-:--:--";
            } else {
                // Integer divisions turn a millisecond count into h:mm:ss. For 3,725,000 the steps
                // give 62,083 and 1,034, then 1,034/1000 = 1, 62,083/1000 % 60 = 2 and 3,725 % 60
                // = 5, so the text is 1:02:05.
                long totalSeconds = position / 60L;
                long hours = totalSeconds / 60L;
                strFormat1 =
                        String.format("%d:%02d:%02d",
                                new Object[]{Long.valueOf(hours / 1000),
                                        Long.valueOf((totalSeconds / 1000) % 60),
                                        Long.valueOf((position / 1000) % 60)});
            }
            textView.setText(strFormat1);
            TextView textView2 = playerControlBar.durationText;
            // Duration uses the same formula and placeholder as the position above.
            if (durationMs <= 0) {
                strFormat2 = "-:--:--";
            } else {
                long totalSeconds = durationMs / 60L;
                long hours = totalSeconds / 60L;
                strFormat2 =
                        String.format("%d:%02d:%02d",
                                new Object[]{Long.valueOf(hours / 1000),
                                        Long.valueOf((totalSeconds / 1000) % 60),
                                        Long.valueOf((durationMs / 1000) % 60)});
            }
            textView2.setText(strFormat2);
            // The seek bar is left alone while isSeeking is set, so a drag in progress is not
            // overwritten by these values.
            if (!playerControlBar.isSeeking) {
                if (durationMs <= 0) {
                    playerControlBar.seekBar.setProgress(0);
                    playerControlBar.seekBar.setSecondaryProgress(0);
                } else {
                    // Progress is a whole percent capped at 100; for example, position 30,000 of
                    // 120,000 gives 25. Secondary progress does the same with the buffered
                    // position.
                    playerControlBar.seekBar.setProgress((int)
                            (position >= durationMs
                                    ? 100L
                                    : (position * 100) / durationMs));
                    playerControlBar.seekBar.setSecondaryProgress((int)
                            (bufferedPosition < durationMs
                                    ? ((bufferedPosition * 100) / durationMs)
                                    : 100));
                }
            }
            loadingView.setVisibility(callback == 2 ? View.VISIBLE : View.GONE);
            return;
        }
        // Outside status 16 the two views are opposites: a status in the list hides loading and
        // shows retry, and any other status shows loading and hides retry.
        loadingView.setVisibility(asList.contains(playerState) ? View.GONE : View.VISIBLE);
        retryButton.setVisibility(asList.contains(playerState) ? View.VISIBLE : View.GONE);
    }

    public interface ControlListener {
    }
}
