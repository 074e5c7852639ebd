/*
 * Runnable that carries an integer task id and a target object, and on run performs the action the
 * id selects against that target, so one class can be posted to a thread for several unrelated
 * jobs. The target must be of the type each id casts it to, or run throws ClassCastException.
 */
package app.brightness;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

import ads.core.PlaybackTicker;
import ads.core.PlaybackTicker$1;

import app.status.view.StartScheduler;
import ui.progress.ProgressView;

public final class MultiTask implements Runnable {
    public final int taskId;
    public final Object target;

//region Runnable

    public final void run() {
        switch (this.taskId) {
            // Any id other than 0, 1 or 2 falls through to this branch.
            default:
                PlaybackTicker$1.tick((PlaybackTicker)this.target);
                return;
            case 0:
                PlayerCtrlTouchView view = (PlayerCtrlTouchView)this.target;
                // A zero duration means there is nothing to seek within, and the guard also keeps
                // the percentage below from dividing by zero.
                if (view.durationMs > 0L) {
                    // Clamps the seek target into the media. Example: duration 3,725,000 ms and
                    // target 1,862,500 ms give 00:31:02 / 01:02:05 and 50 percent.
                    long seekMs = Math.max(0L, Math.min(view.seekTargetMs, view.durationMs));
                    long newSecs = view.durationMs / 1000L;
                    long newMins = newSecs / 60L;
                    long durHours = newMins / 60L;
                    long durMins = newMins % 60L;
                    long durSecs = newSecs % 60L;
                    newSecs = seekMs / 1000L;
                    newMins = newSecs / 60L;
                    long newHours = newMins / 60L;
                    newMins %= 60L;
                    newSecs %= 60L;
                    int percent = (int)(100L * seekMs / view.durationMs);
                    String timeStr = String.format("%02d:%02d:%02d / %02d:%02d:%02d", new Object[] {
                        Integer.valueOf((int)newHours), Integer.valueOf((int)newMins), Integer.valueOf((int)newSecs),
                        Integer.valueOf((int)durHours), Integer.valueOf((int)durMins), Integer.valueOf((int)durSecs),
                    });
                    ProgressView view1 = view.seekIndicator;
                    view1.labelView.setText(timeStr);

                    view.seekIndicator.setProgress(percent);
                }
                return;
            case 1:
                ((StartScheduler)this.target).schedule(2);
                return;
            case 2:
                VideoPlayerView.ʾ((VideoPlayerView)this.target);
                return;
        }
    }

//endregion

    public MultiTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }
}
