/*
 * Overlay for a video player that turns touch drags into volume, brightness and seek adjustments.
 * onTouchEvent records the gesture's start, previous and last points in the helper's TouchGesture
 * and posts numbered events to the TouchPumper, and this view hears back through its
 * GestureListener methods. Those callbacks work out a 0 to 100 level or a seek target from the
 * drag and post UI work to the main thread. updateIndicators shows only the progress panel that
 * matches the current status. Volume is written through the shared VolumePumper under its read
 * lock.
 */
package app.brightness;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;


import app.cast.CastRunnable;
import app.holder2.SharedInstance;
import app.pumper.TouchPumper;
import app.runtime.MainThread2;
import app.state2.Colors;
import app.util2.LogUtil;
import app.volume.VolumePumper;
import app.user.config.ActionButton;
import app.util.LayoutUtils;
import app.util.LogTags;
import ui.progress.ProgressView;
import view.touch.TouchGesture;

@SuppressLint("ClickableViewAccessibility")
@SuppressWarnings("ConstantConditions")
public final class PlayerCtrlTouchView extends ConstraintLayout implements TouchGesture.GestureListener {
    public static final int INITIAL_STATE = 0;

    /**
     * Media length; while it is 0 the seek panel stays hidden and seek updates are skipped.
     */
    public long durationMs = 0;
    public ProgressView volumeIndicator;
    public ProgressView brightnessIndicator;
    public ProgressView seekIndicator;
    public TouchPumper gestureHelper;
    /**
     * Volume percentage captured when a volume gesture starts; -1 means no gesture is active, and
     * onGesture then ignores volume drags.
     */
    public int volumeStart = -1;
    public int brightnessStart = -1;
    public Callback callback;
    /**
     * Playback position that seek drags are measured from; a negative value turns seeking off.
     */
    public long positionMs = 0;
    /**
     * Seek target written by onGesture without clamping, then clamped when MultiTask task 0
     * renders it.
     */
    public long seekTargetMs = 0;
    /**
     * When true, onTouchEvent returns false and the touch is not consumed.
     */
    public boolean locked = false;

//region LogTarget

    public final void log(String s) {
        // Prefixes the class name so the lines can be told apart, then hands the text to the
        // chunked logger.
        String message = "PlayerCtrlTouchView " + s;
        String tag = LogTags.TAG;
        LogUtil.logChunked(message);
    }

//endregion

//region GestureListener

    @Override
    public final void onGesture(TouchGesture gesture) {
        int i;
        int state = this.gestureHelper.getStatus();
        // Vertical drag as a percentage of the swipe threshold. Screen y grows downward, so an
        // upward drag gives a negative value, which raises the level below. Example: start 50, 60
        // px up, threshold 300 gives -20 and a level of 70.
        int adjustDy = (gesture.lastY - gesture.startY) * 100 / gesture.swipeThreshold;
        // Horizontal drag as a fraction of maxDistance, used only for seeking.
        double adjustDx = (gesture.lastX - gesture.startX) * 1.0 / gesture.maxDistance;

        if (state == 7 && this.volumeStart > -1) {
            i = Math.max(0, Math.min(100, this.volumeStart - adjustDy));
            VolumePumper volumePumper = SharedInstance.getInstance().volumePumper;
            // The read lock guards the streams map and is released on both branches before the
            // system call.
            volumePumper.lock.readLock().lock();
            ActionButton stream = (ActionButton) volumePumper.streams.get(3);
            if (stream == null) {
                volumePumper.lock.readLock().unlock();
            } else {
                double minValue = stream.getMinVolume();
                // Maps the percentage onto the stream's range: with min 0 and max 15, 70 percent
                // gives 10.5, truncated to 10.
                int volume = (int)(i / 100.0 * (stream.maxVolume.value.intValue() - stream.getMinVolume()) + minValue);
                volumePumper.lock.readLock().unlock();
                if (volumePumper.audioManager != null) {
                    volumePumper.log("setStream stream:3 value:" + volume);
                    // On Android, stream 3 is STREAM_MUSIC and flag 4 is FLAG_PLAY_SOUND.
                    volumePumper.audioManager.setStreamVolume(3, volume, 4);
                }
            }
            // The indicator is updated even when the map has no entry for stream 3.
            MainThread2.post(new ProgressIconUpdater(this, i));
            this.log("onTouch Volume begin: " + this.volumeStart + " prog: " + i);
        }
        else if (state == 5 && this.brightnessStart > -1) {
            i = Math.max(0, Math.min(100, this.brightnessStart - adjustDy));
            MainThread2.post(new BrightnessUpdater(this, i));
            this.log("onTouch Bright begin: " + this.brightnessStart + " prog: " + i);
        }
        else if (state == 9 && this.positionMs >= 0L) {
            // A drag across the full maxDistance equals ten minutes, so half of it from 60,000 ms
            // targets 360,000 ms.
            this.seekTargetMs = (long)(10.0D * adjustDx * 60.0D * 1000.0D + this.positionMs);
            MainThread2.post(new MultiTask(this, 0));
            this.log("onTouch Seek begin:" + this.seekTargetMs + " prog:" + adjustDx);
        }
    }

    @Override
    public final void onGestureState(@TouchGesture.GestureEvent int event) {
        // Events 3 and 4 only notify the callback; every event, these two included, ends with the
        // u2bc_2 task posted below.
        if (event != 4 && event != 3) {
            if (event == 7) {
                VolumePumper volumePumper = SharedInstance.getInstance().volumePumper;
                volumePumper.lock.readLock().lock();
                // Captures the current volume progress as the drag baseline, or 0 when stream 3
                // has no entry, so later drags are relative to it.
                ActionButton stream = (ActionButton) volumePumper.streams.get(3);
                int volume;
                if (stream == null) {
                    volume = 0;
                } else {
                    volume = stream.getProgress();
                }
                volumePumper.lock.readLock().unlock();
                this.volumeStart = volume;
            } else if (event == 8) {
                // Resetting to -1 stops onGesture from applying further volume changes.
                this.volumeStart = -1;
            } else if (event == 5) {
                MainThread2.post(new com.facebook.login.u2bbu2bd_2(this, 2));
            } else if (event == 6) {
                this.brightnessStart = -1;
            } else if (event == 9) {
                MainThread2.post(new CastRunnable(this, 2));
            } else if (event == 10) {
                MainThread2.post(new androidx.core.widget.u2bb_2(this, 3));
            }
        } else if (this.callback != null) {
            MainThread2.post(new ThrottledTask(this.callback));
        }

        MainThread2.post(new androidx.core.widget.u2bc_2(this, 2));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (this.locked)
            return false;

        TouchPumper pumper = this.gestureHelper;
        int width = this.getWidth();
        int height = this.getHeight();
        int action = e.getAction();
        pumper.viewWidth = width;

        // Unknown action codes are rejected before any gesture state changes.
        if (!TouchGesture.TouchAction.actionNames.containsKey(action))
            return false;

        int x = (int) e.getX();
        int y = (int) e.getY();
        int margin = LayoutUtils.dp(12.0F);

        // touches close to the view's edges are ignored, except up (1) and cancel (3)
        if (action != 1 && action != 3
                && (x < margin || x > pumper.viewWidth - margin || y < margin || y > height - margin))
            return false;

        TouchGesture gesture = pumper.touchAction;
        gesture.action = e.getAction();

        // MotionEvent action 0 is ACTION_DOWN, and every point starts at the touch so the deltas
        // begin at zero.
        if (e.getAction() == 0) {
            gesture.startX = x;
            gesture.startY = y;
            gesture.prevX = x;
            gesture.prevY = y;
            gesture.lastX = x;
            gesture.lastY = y;
        } else if (e.getAction() == 1 || e.getAction() == 3 || e.getAction() == 2) {
            // prev moves only when the point changed, so it keeps the last distinct position for
            // the per-frame delta logged below.
            if (x != gesture.lastX || y != gesture.lastY) {
                gesture.prevX = gesture.lastX;
                gesture.prevY = gesture.lastY;
            }
            gesture.lastX = x;
            gesture.lastY = y;
        }

        int slop = gesture.slopDistance;
        int viewWidth = pumper.viewWidth;
        int dx = gesture.lastX - gesture.startX;
        int dy = gesture.lastY - gesture.startY;
        // Straight-line drag length truncated to int; for dx 3 and dy 4 it is 5.
        int distance = (int) Math.sqrt(dy * dy + dx * dx);
        int status = pumper.getStatus();
        int lastAction = pumper.touchAction.action;

        pumper.log("dealTouch spX:" + dx + " spY:" + dy + " spfX:" + (gesture.lastX - gesture.prevX)
                + " spfY:" + (gesture.lastY - gesture.prevY));

        if (lastAction != 1 && lastAction != 3) {
            // While moving in status 2, the first drag past the slop picks a direction: mostly
            // horizontal posts 6, vertical in the left half posts 4, and vertical in the right
            // half posts 5.
            if (lastAction == 2 && status == 2 && distance > slop) {
                if (Math.abs(dx) > Math.abs(dy))
                    pumper.postEvent(6);
                else if (gesture.startX < viewWidth / 2)
                    pumper.postEvent(4);
                else
                    pumper.postEvent(5);
            }
        } else if (status != 2 && status != 1) {
            // On up or cancel outside statuses 1 and 2, the gesture ends with event 7.
            pumper.postEvent(7);
        } else if (distance < slop) {
            // Inside statuses 1 and 2, a release within the slop distance posts 8 and a longer
            // drag posts 7.
            pumper.postEvent(8);
        } else {
            pumper.postEvent(7);
        }

        // Listeners are notified after every processed event, and returning true consumes the
        // touch so the later events of the sequence keep arriving.
        pumper.notifyListeners(new com.connectsdk.service.webos.lgcast.remotecamera.api.RemoteCameraFullscreenBridge(pumper));
        return true;
    }

//endregion

    @UiThread
    public final void updateIndicators() {
        // Visibility 0 is VISIBLE and 8 is GONE, so at most one panel shows, and the seek panel
        // also needs a known duration.
        int state = this.gestureHelper.getStatus();
        this.volumeIndicator.setVisibility(state == 7 ? 0 : 8);
        this.brightnessIndicator.setVisibility(state == 5 ? 0 : 8);
        this.seekIndicator.setVisibility(state == 9 && this.durationMs > 0L ? 0 : 8);
    }

    public PlayerCtrlTouchView(@NonNull Context ctx) {
        super(ctx);
        ProgressView progressView;
        this.gestureHelper = new TouchPumper();
        this.setBackgroundColor(LayoutUtils.color(0));
        int width = LayoutUtils.dp(200.0F);
        int height = LayoutUtils.dp(50.0F);
        LayoutParams params = new LayoutParams(width, height);
        // Constraint 0 is the parent, so each 200 by 50 dp panel is centred horizontally 44 dp
        // below the top. All three panels share this spot and rely on updateIndicators to show
        // only one.
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.topToTop = 0;
        params.topMargin = LayoutUtils.dp(44.0F);

        progressView = new ProgressView(this.getContext());
        progressView.setBackgroundColor(Colors.BACKGROUND_COLOR);
        LayoutUtils.setRoundedBackground(progressView, Colors.BACKGROUND_COLOR, LayoutUtils.dp(6.0F));
        progressView.setPadding(LayoutUtils.dp(12.0F), 0, LayoutUtils.dp(12.0F), 0);
        progressView.setLayoutParams(params);
        // The volume and brightness panels use mode 1 with explicit icon sizes, while the seek
        // panel uses mode 2 without them.
        progressView.setMode(1);
        progressView.iconWidth = LayoutUtils.dp(22.0F);
        progressView.iconHeight = LayoutUtils.dp(18.0F);
        progressView.updateLayout();
        progressView.iconView.setImageResource(R.drawable.vol0);
        progressView.trackView.setBackgroundColor(Colors.TRACK_COLOR);
        progressView.fillView.setBackgroundColor(Colors.FILL_COLOR);
        progressView.setVisibility(View.GONE);

        this.addView(progressView);
        this.volumeIndicator = progressView;

        params = new LayoutParams(width, height);
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.topToTop = 0;
        params.topMargin = LayoutUtils.dp(44.0F);

        progressView = new ProgressView(this.getContext());
        progressView.setBackgroundColor(Colors.BACKGROUND_COLOR);
        LayoutUtils.setRoundedBackground(progressView, Colors.BACKGROUND_COLOR, LayoutUtils.dp(6.0F));
        progressView.setPadding(LayoutUtils.dp(12.0F), 0, LayoutUtils.dp(12.0F), 0);
        progressView.setLayoutParams(params);
        progressView.setMode(1);
        progressView.iconWidth = LayoutUtils.dp(22.0F);
        progressView.iconHeight = LayoutUtils.dp(22.0F);
        progressView.updateLayout();
        progressView.iconView.setImageResource(R.drawable.v2);
        progressView.trackView.setBackgroundColor(Colors.TRACK_COLOR);
        progressView.fillView.setBackgroundColor(Colors.FILL_COLOR);
        progressView.setVisibility(View.GONE);

        this.addView(progressView);
        this.brightnessIndicator = progressView;

        params = new LayoutParams(width, height);
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.topToTop = 0;
        params.topMargin = LayoutUtils.dp(44.0F);

        progressView = new ProgressView(this.getContext());
        progressView.setBackgroundColor(Colors.BACKGROUND_COLOR);
        LayoutUtils.setRoundedBackground(progressView, Colors.BACKGROUND_COLOR, LayoutUtils.dp(6.0F));
        progressView.setPadding(LayoutUtils.dp(12.0F), 0, LayoutUtils.dp(12.0F), 0);
        progressView.setLayoutParams(params);
        progressView.setMode(2);
        progressView.iconView.setImageResource(R.drawable.v2);
        progressView.trackView.setBackgroundColor(Colors.TRACK_COLOR);
        progressView.fillView.setBackgroundColor(Colors.FILL_COLOR);
        progressView.setVisibility(View.GONE);

        this.addView(progressView);
        this.seekIndicator = progressView;
        // This call must come after all three panels exist because it dereferences each one, and
        // the listener is added before event 1 is posted.
        this.updateIndicators();
        this.gestureHelper.addListener(this);
        this.gestureHelper.postEvent(1);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setFullscreen(boolean fullscreen) {
        // Fullscreen posts event 3 to the gesture helper and windowed posts 2.
        if (fullscreen)
            this.gestureHelper.postEvent(3);
        else
            this.gestureHelper.postEvent(2);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public interface Callback {}
}
