package app.sync;

import java.util.ArrayList;

/**
 * Work queued for one sync pass; process runs and drops what is queued.
 */
public final class SyncWorker {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public static void process(SyncWorker worker) {
        ArrayList<Runnable> work;
        synchronized (worker.pending) {
            work = new ArrayList<>(worker.pending);
            worker.pending.clear();
        }
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
