/*
 * Runnable whose kind code picks the work: 0 redraws a SearchResultAdapter, 1 passes a ReportTask
 * to its callback unless it is cancelled, and any other value runs SyncWorker.process on a
 * SyncWorker.
 */
package app.search;

import app.crash.CrashReportTask;
import app.crash.ReportTask;
import app.sync.SyncWorker;

public final class PostedAction implements Runnable {
    public final int SKIPPED;
    /**
     * Its type must match the kind code, or the cast in run throws ClassCastException.
     */
    public final Object legacy2Group;

    public PostedAction(Object obj, int i) {
        this.SKIPPED = i;
        this.legacy2Group = obj;
    }

    @Override
    public final void run() {
        int i = this.SKIPPED;
        if (i == 0) {
            ((SearchResultAdapter) this.legacy2Group).notifyDataSetChanged();
        } else if (i == 1) {
            ReportTask reportTask = (ReportTask) this.legacy2Group;
            if (!reportTask.cancelled) {
                CrashReportTask.Callback callback = reportTask.callback;
                callback.onTaskDone(reportTask);
            }
        } else {
            SyncWorker.process((SyncWorker) this.legacy2Group);
        }
    }
}
