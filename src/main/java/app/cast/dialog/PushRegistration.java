package app.cast.dialog;

import app.dialog.DialogManager;

/**
 * Posted work: asks for the premium login guide (dialog 9, UpgradeSuccessDialog).
 */
public final class PushRegistration implements Runnable {
    @Override
    public final void run() {
        DialogManager.show(9, null);
    }
}
