/*
 * Builds the library's titled pages in a fixed order, History, Download and then Watch List, each
 * created with the tab view's context.
 */
package app.ui.library;

import android.util.Pair;

import java.util.ArrayList;

import app.download.view.DownloadView;
import app.history.HistoryPageView;
import app.watchlist.WatchlistView;
import ui.pager.SelectablePage;

public final class TabPages extends ArrayList<Pair<String, SelectablePage>> {
    public TabPages(LibraryTabView tabView) {
        super();
        add(new Pair<>("History", new HistoryPageView(tabView.getContext())));
        add(new Pair<>("Download", new DownloadView(tabView.getContext())));
        add(new Pair<>("Watch List", new WatchlistView(tabView.getContext())));
    }
}
