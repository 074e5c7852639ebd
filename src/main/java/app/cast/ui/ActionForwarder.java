/*
 * Relays the connect step's cast-again callback by showing dialog 6 through DialogManager with the
 * CastDialog state it captured.
 */
package app.cast.ui;

import app.cast.dialog.RokuCastDialog;

import app.dialog.DialogManager;

public final class ActionForwarder implements RokuCastDialog.OnCastActionListener {
    public final CastDialog.DialogState state;

    public ActionForwarder(final CastDialog.DialogState state) {
        this.state = state;
    }

    @Override
    public void onCastAgain() {
        DialogManager.show(6, this.state);
    }
}
