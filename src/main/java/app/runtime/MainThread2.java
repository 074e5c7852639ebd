package app.runtime;

import app.executor.CentExecutor;

public final class MainThread2 {

    public static void post(Runnable runnable) {
        // Same as postDelayed with 0; both go through the shared CentExecutor instance.
        postDelayed(0, runnable);
    }

    public static void postDelayed(long delayUntil, Runnable runnable) {
        CentExecutor.getInstance().schedule(delayUntil, runnable);
    }
}
