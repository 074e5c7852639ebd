package app.crash;

/**
 * One crash report step; a cancelled task does not call back.
 */
public final class ReportTask {
    public volatile boolean cancelled;
    public CrashReportTask.Callback callback;
}
