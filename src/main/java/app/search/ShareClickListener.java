/*
 * Click listener for the share action: it shows dialog id 3 through the dialog manager and logs a
 * share click against the owning search view.
 */
package app.search;

import android.view.View;

import app.analytics.events.PageEvents;
import app.dialog.DialogManager;

public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(SearchResultView searchResultView) {
        this.owner = searchResultView;
    }

    @Override
    public final void onClick(View view) {
        SearchResultView savedInstanceState = this.owner;
        DialogManager.show(3, null);
        PageEvents.logPageClick(savedInstanceState, "share", null);
    }

    public final SearchResultView owner;
}
