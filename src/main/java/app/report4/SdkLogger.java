package app.report4;

import app.runtime.StatsReporter;

public final class SdkLogger {
    /**
     * Every key is reported under the fixed "sdk" group, so keys need only be unique there.
     */
    public static void log(String key, StatsReporter.ReportEvent event) {
        StatsReporter.report("sdk", key, event);
    }
}
