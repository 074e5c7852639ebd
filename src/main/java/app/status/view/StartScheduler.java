package app.status.view;

import android.os.Handler;

import app.history.DispatchRunnable;

/**
 * A start put off to its own threads: thread runs the work, timer counts it out, and delayedTask is
 * posted on handler to look at it after the timer has begun. schedule() starts the work now,
 * schedule(seconds) after that many seconds.
 */
public final class StartScheduler {
    public Thread thread;
    public Thread timer;
    public Handler handler;
    public DispatchRunnable delayedTask;

    public final void schedule() {
        schedule(0);
    }

    public final void schedule(int seconds) {
        handler.postDelayed(thread::start, seconds * 1000L);
    }
}
