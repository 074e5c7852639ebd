package app.user.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import json.JsonModel;
import json.JsonValue;

/**
 * One channel of a plate in the settings: its key names the channel in card requests and replies,
 * its type picks the row layout. A channel of type 203 groups child channels.
 */
public final class Channel extends JsonModel {
    public JsonValue<String> id;
    public JsonValue<String> title;
    public JsonValue<String> subtitle;
    public JsonValue<Integer> type;
    /** Order weight sent with card requests; 0 or less lets CardApi use its default. */
    public JsonValue<Integer> priority;
    /** How many cards a request asks for. */
    public JsonValue<Integer> count;
    public JsonValue<Integer> moreFlag;
    public JsonValue<Integer> rankFlag;
    public JsonValue<String> url;
    public ArrayList children;

    public final String getKey() {
        return id.value;
    }

    public final String getTitle() {
        return title.value;
    }

    public final String getUrl() {
        return url.value;
    }

    @Type
    public final int getType() {
        return type.value.intValue();
    }

    @Override
    public final JsonValue createWrapper(Object o) {
        return o == children ? new Channel() : null;
    }

    @Override
    public final void initFields() {
        putField(id = new JsonValue<>(""), "id");
        putField(title = new JsonValue<>(""), "title");
        putField(subtitle = new JsonValue<>(""), "subtitle");
        putField(type = new JsonValue<>(-1), "type");
        putField(priority = new JsonValue<>(0), "priority");
        putField(count = new JsonValue<>(10), "count");
        putField(moreFlag = new JsonValue<>(0), "more_flag");
        putField(rankFlag = new JsonValue<>(0), "rank_flag");
        putField(url = new JsonValue<>(""), "url");
        putField(children = new ArrayList(), "children");
    }

    /**
     * The row layouts the app knows; channels of other types are dropped from the settings.
     * Type 0 pages card by card under the plate, the others are one row each.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        HashMap<Integer, String> names = new HashMap<Integer, String>() {
            {
                put(0, "feed");
                put(200, "poster_row");
                put(201, "image_card_row");
                put(202, "image_item_row");
                put(203, "channel_group");
            }
        };

        /**
         * Hidden while the settings' risk level is not normal (0).
         */
        List<Integer> restrictedTypes = Arrays.asList(0);
    }
}
