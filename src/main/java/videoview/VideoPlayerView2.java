/*
 * Video player view that inflates a styled player layout, attaches a control overlay and binds the
 * shared ExoPlayer from AdPlayerManager. It registers itself with the lifecycle tracker, the
 * player state handler, the player, the manager and the session store. Player callbacks post view
 * tasks to the main thread. Playing-state changes either mark display ok or log scene duration,
 * depending on whether the current page key is "video". It also enters picture-in-picture and logs
 * play and pause clicks.
 */
package videoview;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privaria.video.activity.PageActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import ads.view.AdDisplayTask;
import ads.view.ViewTask;

import app.analytics.events.PageEvents;
import app.lifecycle.ActivityLifecycleTracker;
import app.player.VideoPlayer2;
import app.player2.AdPlayerManager;
import app.runtime.ActionStates;
import app.runtime.MainThread2;
import app.runtime.PlaybackCodes;
import app.runtime.PlayerCodes;
import app.runtime.PlayerStatusCodes;
import app.session.AppSession;
import app.state2.Colors;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import app.user.config.PlayPackage;
import app.util2.LogUtil;

import app.download.logging.AppLogger;

import player.controls.PlayerControlView;

import com.google.android.exoplayer2.ExoPlayer;

import app.config.ConfigHolder;

import app.util.LayoutUtils;

public final class VideoPlayerView2 extends ConstraintLayout implements PlayerCodes.PlayerStateListener, PlayerCodes.ProgressListener, PlayerControlView.ControlListener, PlaybackCodes.IntHandler, PlayerStatusCodes.StateListener, ActionStates.ActionListener {
    /**
     * Applied at construction and replaced by the player's stateValue when a player is already
     * bound.
     */
    public static final int DEFAULT_RESIZE_MODE = 0;
    public Callback callback;
    /**
     * Chooses the layout height prepared for picture-in-picture: match parent when true, 200dp
     * otherwise.
     */
    public boolean fullscreen;
    public ConstraintLayout.LayoutParams layoutParams;
    /**
     * Playback position captured at the start of every picture-in-picture attempt, even a failed
     * one.
     */
    public int playerHelper;
    /**
     * Created on the first successful picture-in-picture entry and reused afterwards.
     */
    public PictureInPictureParams.Builder pipBuilder;
    public StyledPlayerView playerView;
    public PlayerControlView surface;

    public interface Callback {
    }

    public final void logMessage(String msg) {
        LogUtil.logChunked("PlayerView " + msg);
    }

    public VideoPlayerView2(@NonNull Context context) {
        super(context);
        // Layout and view ids are raw resource ids.
        LayoutInflater.from(context).inflate(2131558767, this);
        this.playerView = (StyledPlayerView) findViewById(2131362954);
        this.playerView.setResizeMode(DEFAULT_RESIZE_MODE);
        int backgroundColor = Colors.backgroundColor;
        this.playerView.setBackgroundColor(backgroundColor);
        // Subtitle styling is applied only when the player view has a subtitle view; 0.06 sizes
        // text as a fraction of that view's height.
        if (this.playerView.getSubtitleView() != null) {
            CaptionStyleCompat customStyle = new CaptionStyleCompat(Colors.textColor, Colors.edgeColor, Colors.edgeColor, 2, backgroundColor, null);
            this.playerView.getSubtitleView().setStyle(customStyle);
            this.playerView.getSubtitleView().setFractionalTextSize(0.06f);
            ((View) this.playerView.getSubtitleView().getParent()).addOnLayoutChangeListener(new SubtitleLayoutListener(this));
        }
        // The control overlay reports back to this view and is attached inside the placeholder
        // view.
        this.surface = new PlayerControlView(getContext());
        this.surface.setCallback(this);
        LayoutUtils.attach(findViewById(2131362157), this.surface);
        AdPlayerManager instance = AdPlayerManager.getInstance();
        StyledPlayerView playerView2 = this.playerView;
        VideoPlayer2 videoPlayer = instance.controller.getPumper();
        // The view is set on the shared VideoPlayer2 in every case, but the ExoPlayer and its
        // resize mode are bound now only when a player already exists.
        videoPlayer.playerView = playerView2;
        if (playerView2 != null) {
            ExoPlayer player = videoPlayer.player;
            if (player != null) {
                playerView2.setPlayer(player);
                playerView2.setResizeMode(videoPlayer.stateValue);
            }
        }
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
        VideoPlayer2 videoPlayer2 = AdPlayerManager.getInstance().controller.pumper;
        // When registration succeeds, the current status is read under the holder's read lock, then
        // replayed through onState.
        if (videoPlayer2.stateHandler.addListener(this)) {
            int status = videoPlayer2.stateHandler.getState().current();
            // The lock is released after reading and before onState runs, so the posted work does
            // not run under it.
            videoPlayer2.stateHandler.getState().unlock();
            onState(status);
        }
        AdPlayerManager.getInstance().controller.pumper.addListener(this);
        AdPlayerManager.getInstance().addListener(this);
        AppSession.getInstance().store.addListener(this);
    }

    public void setCallback(Callback callback2) {
        this.callback = callback2;
    }

    @UiThread
    public void setFullscreen(boolean fullscreen2) {
        this.fullscreen = fullscreen2;
        this.surface.setFullscreen(fullscreen2);
    }

    @Override
    public final void onProgress(long position, long duration) {
        // Both arguments are unused; each progress event only posts ViewTask mode 2 to the main
        // thread.
        MainThread2.post(new ViewTask(this, 2));
    }

    @Override
    public final void onStateChanged(int asyncPrepare) {
        // Only state 4 posts a task; other states are ignored.
        if (asyncPrepare == 4) {
            MainThread2.post(new com.facebook.internal.u2bdu2be_2(this, 1));
        }
    }

    @Override
    public final void handle(int action) {
        String key = null;
        // Action 1 always marks display ok; other actions use the current page key.
        if (action == 1) {
            AdPlayerManager.getInstance().markDisplayOk();
            return;
        }
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity instanceof PageActivity) {
            key = ((PageActivity) activity).currentPage.getKey();
        }
        // The constant-first equals is null-safe, so an activity that is not a PageActivity leads
        // to markDisplayOk.
        if ("video".equals(key)) {
            AdPlayerManager.getInstance().logSceneDuration();
        } else {
            AdPlayerManager.getInstance().markDisplayOk();
        }
    }

    public static void enterPictureInPicture(VideoPlayerView2 playerView2) {
        String result;
        playerView2.logMessage("enterPicInPic begin");
        playerView2.playerHelper = AdPlayerManager.getInstance().getCurrentPosition();
        PackageManager manager = playerView2.getContext().getPackageManager();
        boolean canPip = ConfigHolder.getInstance().getConfig().player.picInPic.value.intValue() > 0;
        // The failure log reports canPip and the system feature but not the SDK level, so an old
        // device with both true still logs "false".
        if (!canPip || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !manager.hasSystemFeature("android.software.picture_in_picture")) {
            StringBuilder sb = new StringBuilder();
            sb.append("enterPicInPic result false canPic_in_pic:");
            sb.append(canPip);
            sb.append(" hasSystemFeature:");
            sb.append(manager.hasSystemFeature("android.software.picture_in_picture"));
            result = sb.toString();
        } else {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            String pageKey = null;
            if (activity instanceof PageActivity) {
                pageKey = ((PageActivity) activity).currentPage.getKey();
            }
            if (!"video".equals(pageKey)) {
                result = "enterPicInPic result false pageKey wrong:" + pageKey;
            } else {
                try {
                    // -1 is MATCH_PARENT; the params are only stored here.
                    int dpToPx = playerView2.fullscreen ? -1 : LayoutUtils.dpToPx(200.0f);
                    playerView2.layoutParams = new ConstraintLayout.LayoutParams(-1, dpToPx);
                    Activity act = LayoutUtils.getActivity(playerView2);
                    // With no activity or a finishing one, the result is an empty string that is
                    // still logged and sent.
                    if (act == null || act.isFinishing()) {
                        result = "";
                    } else {
                        if (playerView2.pipBuilder == null) {
                            playerView2.pipBuilder = new PictureInPictureParams.Builder();
                        }
                        // The aspect ratio follows the view's current size, e.g. 1080x608; a zero
                        // or extreme ratio can make the platform throw, which the catch turns into
                        // a failure result.
                        Rational ratio = new Rational(playerView2.playerView.getWidth(), playerView2.playerView.getHeight());
                        playerView2.pipBuilder.setAspectRatio(ratio);
                        act.enterPictureInPictureMode(playerView2.pipBuilder.build());
                        result = "enterPicInPic result true";
                    }
                } catch (Exception e) {
                    System.currentTimeMillis();
                    result = "enterPicInPic result false e:" + e.getMessage();
                }
            }
        }
        // Every path logs the result and sends it as the error field of a pic_in_pic_result click
        // event.
        playerView2.logMessage(result);
        AppLogger.AppLogSink data = new AppLogger.AppLogSink();
        data.dataError.setValue(result);
        PageEvents.logPageClick(playerView2, "pic_in_pic_result", data);
    }

    /**
     * Does not change playback itself: a playing player leads to markDisplayOk and a pause event,
     * and a missing or idle player leads to logSceneDuration and a play event. The title and play
     * URL are added when a PlayPackage exists.
     */
    public final void togglePlayback() {
        boolean isPlaying;
        String eventName;
        ExoPlayer player2 = AdPlayerManager.getInstance().controller.getPumper().player;
        if (player2 == null) {
            isPlaying = false;
        } else {
            isPlaying = player2.isPlaying();
        }
        if (isPlaying) {
            AdPlayerManager.getInstance().markDisplayOk();
            eventName = "player$pause";
        } else {
            AdPlayerManager.getInstance().logSceneDuration();
            eventName = "player$play";
        }
        PlayPackage player = AdPlayerManager.getInstance().getPlayer();
        AppLogger.AppLogSink data = new AppLogger.AppLogSink();
        if (player != null) {
            data.logDebug(player.title.value);
            data.logVerbose(player.getPlayUrl());
        }
        PageEvents.logPageClick(this, eventName, data);
    }

    @Override
    public final void onState(@PlayerCodes.PlayerStatusEventCode int status) {
        // Status 3 takes the same page-key branch as handle.
        if (status == 3) {
            String key = null;
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (activity instanceof PageActivity) {
                key = ((PageActivity) activity).currentPage.getKey();
            }
            if ("video".equals(key)) {
                AdPlayerManager.getInstance().logSceneDuration();
            } else {
                AdPlayerManager.getInstance().markDisplayOk();
            }
        }
        // Every status, including 3, posts both main-thread tasks.
        MainThread2.post(new androidx.core.app.u2bb_2(this, 3));
        MainThread2.post(new ViewTask(this, 2));
    }

    @Override
    public final void onAction(int actionType, int action) {
        // Only action type 2 with action 6 posts the picture-in-picture entry.
        if (actionType == 2 && action == 6) {
            MainThread2.post(new AdDisplayTask(this, 3));
        }
    }
}
