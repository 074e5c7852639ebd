package app.crash;

/**
 * A crash report upload; its callback hears when a ReportTask is done.
 */
public final class CrashReportTask {
    public interface Callback {
        void onTaskDone(ReportTask task);
    }
}
