/*
 * Splits one JSON object response into per-channel card lists, keyed by each configured channel's
 * value, and reports the map to a MapListener. Only channels listed in config are read, so any
 * other keys in the response are ignored.
 */
package app.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import feed.CardItem;
import json.JsonModel;
import network.JsonCallback;
import app.ads.params.ChannelList;
import app.runtime.CallbackTypes;

public final class MapResultHandler implements JsonCallback {
    public final CallbackTypes.MapListener callback;
    public final ChannelList config;

    public MapResultHandler(ChannelList config, CallbackTypes.MapListener callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject obj){
        HashMap<String, ArrayList<CardItem>> map = new HashMap<String, ArrayList<CardItem>>();
        for (ChannelList.ChannelQuery query : config.channels) {

            // A key that is missing or holds an empty array gets no map entry at all. An array
            // whose cards are all invalid still yields an entry with an empty list.
            final JSONArray ja = obj.optJSONArray(query.channel.value);
            if (null != ja && ja.length() > 0) {
                ArrayList<CardItem> items = JsonModel.arrayToList(ja, CardItem.class);
                // drop invalid cards, report the rest under their channel name
                for (CardItem item : new ArrayList<CardItem>(items)) {
                    if (!item.isValid()) {
                        items.remove(item);
                        continue;
                    }
                    item.reporter.report(query.channel.value);
                }

                map.put(query.channel.value, items);
            }
        }

        if (null != callback)
            callback.onMapResult(null, map, true);
    }

    @Override
    public void onFailure(int errCode, String errMsg){
        if (null != callback) {
            // For example, code 404 with message Not Found gives "404 Not Found". Locale.US keeps
            // the number in ASCII digits.
            String err = String.format(Locale.US, "%d %s", errCode, errMsg);
            callback.onMapResult(err, null, false);
        }
    }
}
