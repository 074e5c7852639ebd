/*
 * Dismiss listener that carries a dialog request and forwards each dismiss event to a wrapped
 * listener after a debug log. If no wrapped listener was given, neither the log nor the forward
 * happens.
 */
package app.dialog;

import android.content.DialogInterface;

public final class EventTransport implements DialogInterface.OnDismissListener {
    public final DialogManager.DialogRequest dialogRequest;
    public final DialogInterface.OnDismissListener onDismissListener;

    public EventTransport(DialogManager.DialogRequest dialogRequest, DialogInterface.OnDismissListener onDismissListener) {
        this.dialogRequest = dialogRequest;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogManager.DialogRequest dialogRequest = this.dialogRequest;
        DialogInterface.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            DialogManager.logDebug("dismiss " + "normal");
            onDismissListener.onDismiss(dialogInterface);
        }
        BaseDialog.DialogCallback callback = dialogRequest.params;
    }
}
