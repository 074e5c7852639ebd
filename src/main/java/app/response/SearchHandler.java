/*
 * Handles a search response by turning the JSON array into CardItem objects and dropping the
 * invalid ones. Each kept card reports under a label built from the query, so query shoes gives
 * search_shoes, and the list then goes to a ListListener. A failure delivers a null list with a
 * false flag and discards the code and message.
 */
package app.response;

import java.util.ArrayList;

import org.json.JSONArray;

import feed.CardItem;
import json.JsonModel;
import network.JsonCallback;
import app.runtime.CallbackTypes;

public final class SearchHandler implements JsonCallback {
    public final String query;
    public final CallbackTypes.ListListener callback;

    public SearchHandler(String query, CallbackTypes.ListListener callback) {
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void onArraySuccess(JSONArray arr){
        final ArrayList<CardItem> items = JsonModel.arrayToList(arr, CardItem.class);
        // Iterating over a copy lets removal from items go ahead without a
        // ConcurrentModificationException.
        for (CardItem item : new ArrayList<CardItem>(items)) {
            if (!item.isValid()) {
                items.remove(item);
                continue;
            }
            item.reporter.report("search_" + query);
        }
        if (null != callback)
            callback.onListResult(items, true);
    }

    @Override
    public void onFailure(int errCode, String errMsg){
        if (null != callback) {
            callback.onListResult(null, false);
        }
    }
}
