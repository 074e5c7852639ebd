package app.pumper2;

import java.util.Set;

/**
 * Runnable carrying a reference and an integer argument.
 */
public final class UsageRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final int arg;

    public UsageRunnable(Object target, int arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Mode picks the target's type: 0 expects a UsageReporter, any other mode a Set of
        // IntHandler; a mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                app.pumper2.UsageReporter tracker = (app.pumper2.UsageReporter) target;
                // Only arg 1 and 2 act in mode 0; any other arg does nothing.
                if (arg == 2) {
                    // Reports the time spent since the last report as a background usage event.
                    long now = System.currentTimeMillis();
                    long elapsed = now - tracker.lastTime;
                    // Resetting the mark makes the next report start from now, e.g. last 1000, now
                    // 4000 logs 3000 ms once.
                    tracker.lastTime = now;
                    app.runtime.StatsReporter.ReportEvent event = new app.runtime.StatsReporter.ReportEvent();
                    event.setDataUsage(elapsed);
                    app.report4.SdkLogger.log("main_usage_background", event);
                } else if (arg == 1) {
                    tracker.reportUsage();
                }
                break;
            default:
                for (app.runtime.PlaybackCodes.IntHandler listener
                        : (Set<app.runtime.PlaybackCodes.IntHandler>) target) {
                    // Every listener in the set gets the same arg.
                    listener.handle(arg);
                }
                break;
        }
    }
}
