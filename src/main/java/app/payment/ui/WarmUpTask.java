package app.payment.ui;

import app.cast.dialog.PushRegistration;
import app.cast.dialog.UpgradeSuccessDialog;
import app.runtime.MainThread2;

/**
 * Loads UpgradeSuccessDialog, then queues PushRegistration through MainThread2.
 */
public final class WarmUpTask implements Runnable {

    @Override
    public final void run() {
        // reading the field loads UpgradeSuccessDialog before the post
        int flag = UpgradeSuccessDialog.INIT_FLAG;
        MainThread2.post(new PushRegistration());
    }
}
