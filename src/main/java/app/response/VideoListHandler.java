/*
 * Turns a JSON array response into valid CardItem objects and hands them to a ListListener. Every
 * kept card reports under the fixed video_recommend label: three cards with one invalid yield a
 * two-item list and two reports. A failure sends a null list and false.
 */
package app.response;

import java.util.ArrayList;

import org.json.JSONArray;

import feed.CardItem;
import json.JsonModel;
import network.JsonCallback;
import app.runtime.CallbackTypes;
import app.video.feed.ListLoadCallback;

public final class VideoListHandler implements JsonCallback {
    public final CallbackTypes.ListListener callback;

    public VideoListHandler(ListLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onArraySuccess(JSONArray jarr){
        final ArrayList<CardItem> items = JsonModel.arrayToList(jarr, CardItem.class);
        for (CardItem item : new ArrayList<CardItem>(items)) {
            if (!item.isValid()) {
                items.remove(item);
                continue;
            }
            item.reporter.report("video_recommend");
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
