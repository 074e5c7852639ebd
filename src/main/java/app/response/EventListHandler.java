/*
 * Turns a JSON array response into VideoInfo items and passes the outcome to the list owner by
 * posting a ListUpdateTask through MainThread2. On success it posts the parsed items with a true
 * flag. On failure it posts a false flag and no items. Both carry the stored callback's owner and
 * refresh values, and nothing is posted when the callback is null.
 */
package app.response;

import java.util.ArrayList;

import org.json.JSONArray;

import data.VideoInfo;
import json.JsonModel;
import network.JsonCallback;
import app.runtime.CallbackTypes;
import app.runtime.MainThread2;
import app.watchlist.ListUpdateTask;
import app.watchlist.LoadCallback;

public final class EventListHandler implements JsonCallback {
    public final CallbackTypes.TaskMarker callback;

    public EventListHandler(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onArraySuccess(JSONArray jarr) {
        ArrayList<VideoInfo> items = new ArrayList<VideoInfo>();
        items.addAll(JsonModel.arrayToList(jarr, VideoInfo.class));
        if (null != callback) {
            LoadCallback lc = (LoadCallback) callback;
            MainThread2.post(new ListUpdateTask(lc.owner, true, lc.refresh, items));
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        String err = String.format("code=%d, error=%s", errCode, errMsg);
        if (null != callback) {
            LoadCallback lc = (LoadCallback) callback;
            MainThread2.post(new ListUpdateTask(lc.owner, false, lc.refresh, null));
        }
    }
}
