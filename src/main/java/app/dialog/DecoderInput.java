/*
 * Adds one dialog request to a DialogManager queue and then schedules a DispatchTask for that
 * manager on the shared TaskExecutor, keyed by DialogManager.class.
 */
package app.dialog;

import java.util.List;

import app.task.TaskExecutor;
import app.player.core.DispatchTask;

public final class DecoderInput implements Runnable {
    public final DialogManager dialogManager;
    public final int queueIndex;
    public final DialogManager.DialogRequest dialogRequest;

    public DecoderInput(DialogManager dialogManager, int i, DialogManager.DialogRequest dialogRequest) {
        this.dialogManager = dialogManager;
        this.queueIndex = i;
        this.dialogRequest = dialogRequest;
    }

    @Override
    public final void run() {
        int i = this.queueIndex;
        DialogManager.DialogRequest dialogRequest = this.dialogRequest;
        DialogManager dialogManager = this.dialogManager;
        List<DialogManager.DialogRequest> list = (List) dialogManager.queues.get(i);
        // Does nothing when no list exists at that index, when the request is already queued, or
        // when it equals the request currently pending, so the same dialog is never queued twice.
        if (list != null && !list.contains(dialogRequest) && !dialogRequest.equals(dialogManager.pendingRequest)) {
            list.add(dialogRequest);
            DispatchTask task = new DispatchTask(dialogManager, 1);
            TaskExecutor.getInstance().execute(task, DialogManager.class);
        }
    }
}
