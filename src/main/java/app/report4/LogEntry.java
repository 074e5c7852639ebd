package app.report4;

import app.runtime.StatsReporter;

/**
 * One log line waiting to be reported: its key in the "sdk" group and the event it carries.
 */
public final class LogEntry {
    public final String key;
    public final StatsReporter.ReportEvent event;

    public LogEntry(String key, StatsReporter.ReportEvent event) {
        this.key = key;
        this.event = event;
    }
}
