package popups;

import android.content.Context;

import app.cast.dialog.HomeCardDialog;
import app.dialog.DialogManager;
import app.model4.PackageSource;

/**
 * Queues the home package card for a received "dlg_home_package" notice. Run on the task pool;
 * the dialog queue shows it when its turn comes.
 */
public final class PackageDialog implements Runnable {
    public final Context context;
    public final PackageSource item;

    public PackageDialog(Context context, PackageSource item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void run() {
        DialogManager.show(PackageDialogBase.dialogId, new HomeCardDialog.HomeCardParams(item));
    }
}
