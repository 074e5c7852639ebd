package playback;

import java.util.TimerTask;

import app.player.core.DispatchTask;
import app.player.core.ProgressTracker;
import app.runtime.MainThread2;

/**
 * The player's progress poll: each tick hands the tracker to DispatchTask kind 0 on the main
 * thread, where the player may be read.
 */
public final class ProgressRunnable extends TimerTask {
    public final ProgressTracker tracker;

    public ProgressRunnable(ProgressTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        MainThread2.post(new DispatchTask(this.tracker, 0));
    }
}
