/*
 * Handles taps on the library header's share icon by showing DialogManager dialog 3, then logging
 * a share click against the tab view.
 */
package app.ui.library;

import android.view.View;

import app.dialog.DialogManager;
import app.analytics.events.PageEvents;

public final class ShareClickListener implements View.OnClickListener {
    public final LibraryTabView tabView;

    public ShareClickListener(LibraryTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        DialogManager.show(3, null);
        PageEvents.logPageClick(tabView, "share", null);
    }
}
