/*
 * Click handler set on the episodes page's title-bar second icon. Each click calls
 * DialogManager.show and logs a "share" page click for that page.
 */
package app.ui2;

import android.view.View;

import app.analytics.events.PageEvents;
import app.dialog.DialogManager;

public final class ShareClickListener implements View.OnClickListener {
    public final EpisodesPage page;
    public ShareClickListener(EpisodesPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        EpisodesPage page = this.page;
        DialogManager.show(3, null);
        PageEvents.logPageClick(page, "share", null);
    }
}
