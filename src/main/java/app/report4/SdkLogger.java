package app.report4;

import app.runtime.StatsReporter;

public final class SdkLogger {
    /**
     * Every key is reported under the fixed "sdk" group, so keys need only be unique there.
     */
    public static void log(String key, StatsReporter.ReportEvent event) {
        StatsReporter.report("sdk", key, event);
    }

    /** Reports a queued entry (CaptureRunnable's last kind runs this off the caller's thread). */
    public static void deliver(SdkLogger logger, LogEntry entry) {
        log(entry.key, entry.event);
    }
}
