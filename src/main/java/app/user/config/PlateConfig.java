/*
 * A plate with a key, a title, a condition filter and a list of channels, built from JSON. After
 * the generic populate step, fromJson prunes the channel list by checking each channel's type
 * against Channel.Type.names.
 */
package app.user.config;

import app.config.items.FilterGroup;
import java.util.ArrayList;
import json.JsonModel;
import json.JsonValue;
import org.json.JSONObject;

public final class PlateConfig extends JsonModel {

    public JsonValue<String> plateKey;
    public JsonValue<String> title;
    public FilterGroup conFilter;
    public ArrayList channels;

    @Override public final void fromJson(JSONObject json) {
        // Fills the registered fields, with createWrapper supplying a Channel for each element of
        // the channels array.
        populate(json, null);
        // Drop channels of unknown type
        for (Channel channel : new ArrayList<Channel>(channels)) {
            if (!Channel.Type.names.containsKey(channel.getType())) {
                channels.remove(channel);
            }
        }
    }

    /**
     * Only the channels list gets Channel elements.
     */
    @Override public final JsonValue createWrapper(Object o) {
        return o == channels ? new Channel() : null;
    }

    @Override public final void initFields() {
        putField(plateKey = new JsonValue<>(""), "plateKey");
        putField(title = new JsonValue<>(""), "title");
        putField(conFilter = new FilterGroup(), "con_filter");
        putField(channels = new ArrayList(), "channels");
    }

}
