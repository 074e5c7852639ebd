package ads.scar.thread;

import app.runtime.MainThread2;

/**
 * Runs the Google (SCAR) ad steps on the main thread, where the Google SDK expects its calls.
 */
public final class ScarExecutor {
    public static void execute(Runnable runnable) {
        MainThread2.post(runnable);
    }
}
