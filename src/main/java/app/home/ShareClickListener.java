/*
 * Click handler for the home tab's share icon: it shows dialog 3 with no argument, then logs a
 * "share" page click against that tab.
 */
package app.home;

import android.view.View;

import app.analytics.events.PageEvents;
import app.dialog.DialogManager;

public final class ShareClickListener implements View.OnClickListener {
    public final HomeTabView tabView;

//region OnClickListener

    @Override
    public final void onClick(View view) {
        HomeTabView tabView = this.tabView;
        DialogManager.show(3, null);
        PageEvents.logPageClick(tabView, "share", null);
    }

//endregion

    public ShareClickListener(HomeTabView tabView) {
        this.tabView = tabView;
    }
}
