package app.runtime;

import app.task.TaskExecutor;

public final class MainThread2 {

    public static void post(Runnable runnable) {
        // Same as postDelayed with 0; both go through the shared TaskExecutor instance.
        postDelayed(0, runnable);
    }

    public static void postDelayed(long delayUntil, Runnable runnable) {
        TaskExecutor.getInstance().schedule(delayUntil, runnable);
    }
}
