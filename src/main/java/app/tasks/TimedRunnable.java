/*
 * Wraps a runnable, logs how long it waited beyond an expected delay, and runs it under a
 * temporary thread name.
 */
package app.tasks;

public final class TimedRunnable implements Runnable {

    public final Runnable delegate;
    public final String logTag;
    public final String threadName;
    public final long warnThreshold;
    public long startTime;
    public long offset;

    public TimedRunnable(long offset, long warnThreshold, Runnable delegate, String logTag, String threadName) {
        this.logTag = logTag;
        this.threadName = threadName;
        this.delegate = delegate;
        this.warnThreshold = warnThreshold;
        startTime = System.nanoTime() / 1000;
        this.offset = offset;
    }

    /**
     * Times are in microseconds. Example: created at 0 with offset 1000 and run at 1500, it
     * reports 500. After each run the clock restarts and offset becomes warnThreshold, so later
     * runs measure lateness against that threshold.
     */
    @Override
    public final void run() {
        long stopTime = System.nanoTime() / 1000;
        // Report how long the runnable waited beyond its expected delay, in microseconds.
        Logger2.stat(null, logTag, Logger2.Stat.StatKind.ADD_TIMER, (stopTime - startTime - offset));

        String oldThreadName = ThreadPools.renameCurrentThread(threadName);
        try {
            delegate.run();
        } finally {
           ThreadPools.resetThreadName(threadName,oldThreadName);
           startTime = System.nanoTime() / 1000;
           offset = warnThreshold;

        }
    }

}
