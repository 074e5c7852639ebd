/*
 * Callback for a search request that records the query and keyword it was started with. On success
 * it logs a compact copy of the first ten results, replaces the owner's items with the full list
 * and posts a dispatch task; on failure it shows the empty state. Either way it clears the loading
 * state and posts a task that searches again if the keyword or query changed while the request
 * ran.
 */
package app.search;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.PageEvents;
import app.download.logging.AppLogger;
import app.report3.DispatchTask;
import app.runtime.CallbackTypes;
import app.runtime.MainThread2;
import json.JsonModel;
import app.util.LayoutUtils;
import feed.CardItem;

public final class SearchResultCallback implements CallbackTypes.ListListener {
    public SearchResultCallback(SearchResultView searchResultView, String str, String str2) {
        this.owner = searchResultView;
        this.query = str;
        this.keyword = str2;
    }

    @Override
    public final void onListResult(ArrayList arrayList, boolean z) {
        SearchResultView searchResultView = this.owner;
        String str = this.query;
        String str2 = this.keyword;
        searchResultView.loading = false;
        if (z) {
            if (arrayList != null && !arrayList.isEmpty()) {
                ArrayList arrayList3 = new ArrayList();
                // Copy at most the first ten results for the event log
                for (CardItem cardItem : (List<CardItem>) arrayList.subList(0, Math.min(10, arrayList.size()))) {
                    // Each copy carries only usage, index, title, poster, type and subtitle, so
                    // the logged JSON holds just these fields.
                    CardItem cardItem2 = new CardItem();
                    long usage = cardItem.getUsage();
                    cardItem2.usage.setValue(Long.valueOf(usage));
                    int index = cardItem.getIndex();
                    cardItem2.index.setValue(Integer.valueOf(index));
                    String title = cardItem.getTitle();
                    cardItem2.title.setValue(title);
                    String str3 = cardItem.poster.value;
                    cardItem2.poster.setValue(str3);
                    int type = cardItem.getType();
                    cardItem2.type.setValue(Integer.valueOf(type));
                    String str4 = cardItem.subtitle.value;
                    cardItem2.subtitle.setValue(str4);
                    ArrayList arrayList5 = cardItem2.children;
                    if (arrayList5 != null) {
                        arrayList5.clear();
                        cardItem2.children = null;
                    }
                    arrayList3.add(cardItem2);
                }
                AppLogger.AppLogSink appLogSink = new AppLogger.AppLogSink();
                appLogSink.dataBrief.setValue(str);
                String listToJsonArray = JsonModel.listToJsonArray(arrayList3);
                appLogSink.dataInfo.setValue(listToJsonArray);
                PageEvents.logPageClick(searchResultView, "result", appLogSink);
            }
            // The owner's list is replaced with the full result list, not just the ten logged
            // copies.
            searchResultView.items.clear();
            searchResultView.items.addAll(arrayList);

            MainThread2.post(new DispatchTask(searchResultView, 1));
        } else {
            LayoutUtils.showEmpty();
        }
        searchResultView.setLoadingState(false);
        // Passes keyword then query, matching the arg1 and arg2 order that TaskRunnable kind 0
        // expects: arg1 is compared with the last keyword and arg2 with the search bar text.
        MainThread2.post(new TaskRunnable(searchResultView, str2, str, 0));
    }

    public final SearchResultView owner;
    public final String query;
    public final String keyword;
}
