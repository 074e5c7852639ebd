/*
 * Each field is a JsonValue wrapper that initFields registers under its JSON key, and create then
 * fills those wrappers. Serialising the model goes through toJsonObject.
 */
package app.card;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads.params.BaseRequest;
import app.config.items.OptionItem;
import json.JsonModel;
import json.JsonValue;

/**
 * The cards asked of one channel: key, paging and the selected filter options. Its JSON fills a
 * ChannelList.ChannelQuery of the card request.
 */
public final class CardParam extends JsonModel {
    public JsonValue<String> channelKey;
    public JsonValue<Integer> offset;
    public JsonValue<Integer> size;
    public ArrayList filter;
    public JsonValue<Integer> priority;

    /**
     * priority is not a parameter and keeps its default 0. filter receives whatever buildParams
     * returns for the options.
     */
    public static CardParam create(String channelKey, int offset, int size, List<OptionItem> options) {
        CardParam param = new CardParam();
        param.channelKey.setValue(channelKey);
        param.offset.setValue(offset);
        param.size.setValue(size);
        param.filter.addAll(BaseRequest.Param.buildParams(options));
        return param;
    }

    public final JSONObject toJsonObject() {
        return toJson();
    }

    @Override
    public final JsonValue createWrapper(Object o) {
        // Entries read into the filter list become BaseRequest.Param objects, and every other
        // field gets a null wrapper.
        return o == filter ? new BaseRequest.Param() : null;
    }

    @Override
    public final void initFields() {
        // Defaults when a key is absent are an empty channel, offset 0, 10 cards, an empty filter
        // and priority 0.
        putField(channelKey = new JsonValue<>(""), "channel");
        putField(offset = new JsonValue<>(0), "card_offset");
        putField(size = new JsonValue<>(10), "card_size");
        putField(filter = new ArrayList(), "filter");
        putField(priority = new JsonValue<>(0), "priority");
    }
}
