/*
 * Dismiss listener that frees DialogManager for its next dialog: it logs the dismissed key, clears
 * the pending request and schedules a DispatchTask on the shared executor.
 */
package app.dialog;

import android.content.DialogInterface;

import app.task.TaskExecutor;
import app.player.core.DispatchTask;

public final class PromoSlot implements DialogInterface.OnDismissListener {
    public final DialogManager dialogManager;
    public final String dialogKey;

    public PromoSlot(DialogManager dialogManager, String str) {
        this.dialogManager = dialogManager;
        this.dialogKey = str;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager dialogManager = this.dialogManager;
        String str = this.dialogKey;
        DialogManager.logDebug("dismiss dlg:" + str);
        // With pendingRequest cleared, DecoderInput will again accept a request equal to the one
        // just dismissed.
        dialogManager.pendingRequest = null;
        DispatchTask task = new DispatchTask(dialogManager, 1);
        TaskExecutor.getInstance().execute(task, DialogManager.class);
    }
}
