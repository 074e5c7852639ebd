/*
 * Adapts an AgreeTask to PolicyDialog.AgreeListener, so each onAgree callback runs that task on
 * the calling thread.
 */
package app.ui.home;

import agreement.AgreeTask;
import app.dialog.PolicyDialog;

public final class TaskListener implements PolicyDialog.AgreeListener {
    public final Runnable task;

    public TaskListener(AgreeTask agreeTask) {
        this.task = agreeTask;
    }

    @Override // app.dialog.PolicyDialog.AgreeListener
    public final void onAgree() {
        this.task.run();
    }
}
