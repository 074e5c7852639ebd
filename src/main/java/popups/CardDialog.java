package popups;

import android.content.Context;

import app.cast.dialog.HomeAlertDialog;
import app.dialog.DialogManager;
import app.model4.ButtonOptions;

/**
 * Queues the home alert dialog for a received "dlg_home_alert"/"dlg_home_prem" notice. Run on
 * the task pool; the dialog queue shows it when its turn comes.
 */
public final class CardDialog implements Runnable {
    public final Context context;
    public final ButtonOptions item;

    public CardDialog(Context context, ButtonOptions item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public final void run() {
        DialogManager.show(CardDialogBase.dialogId, new HomeAlertDialog.AlertState(item));
    }
}
