/*
 * Click listener for one suggestion row. It puts the suggestion's key into the search bar, hides
 * the view's result list, closes the keyboard and starts a search. It acts only when the adapter
 * has a listener at click time, and that listener must be the search result view, since it is cast
 * to one.
 */
package app.search;

import android.view.View;

import app.user.config.GossipConfig;

public final class SuggestionClickListener implements View.OnClickListener {
    public SuggestionClickListener(ItemAdapter itemAdapter, int i, GossipConfig.GossipSearch.GossipResult gossipResult) {
        this.adapter = itemAdapter;
        this.item = gossipResult;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        GossipConfig.GossipSearch.GossipResult gossipResult = this.item;
        ItemAdapter.ItemListener<GossipConfig.GossipSearch.GossipResult> itemListener = itemAdapter.listener;
        if (itemListener != null) {
            SearchResultView searchResultView = (SearchResultView) itemListener;
            searchResultView.searchBar.setWord(gossipResult.key.value);
            searchResultView.resultList.setVisibility(View.GONE);
            searchResultView.searchBar.setKeyboardVisible(false);
            searchResultView.search();
        }
    }

    public final ItemAdapter adapter;
    public final GossipConfig.GossipSearch.GossipResult item;
}
