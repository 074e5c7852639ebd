package agreement;

import androidx.core.app.NotificationManagerCompat;

import app.common.AppInfo;
import app.dialog.DialogManager;
import ui.permission.PermissionDialog;

/**
 * What MainView runs once the policy stands agreed (at once, or from the policy dialog's agree
 * button through TaskListener). Kind 1, the main page's follow-up, asks for push notifications
 * through the permission dialog (type 5) while they are off.
 */
public final class AgreeTask implements Runnable {
    public final int kind;

    public AgreeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1 && !NotificationManagerCompat.from(AppInfo.getApplication()).areNotificationsEnabled()) {
            // A bare PermissionData is the push prompt.
            DialogManager.show(5, new PermissionDialog.PermissionData());
        }
    }
}
