/*
 * Request body holding a list of channel queries. Each query serialises a channel name, paging
 * fixed at offset 0 and size 10, and a list of filter params whose elements are wrapped as
 * BaseRequest.Param.
 */
package app.ads.params;

import json.JsonModel;
import json.JsonValue;

import java.util.ArrayList;

public final class ChannelList extends BaseRequest {

    public ArrayList<ChannelQuery> channels;

    @Override
    public void initFields() {
        super.initFields();
        putField(channels = new ArrayList<ChannelQuery>(), "channels");
    }

    public static final class ChannelQuery extends JsonModel {

        public JsonValue<String> channel;
        public ArrayList<BaseRequest.Param> filter;

        @Override
        public JsonValue createWrapper(Object structure) {
            // This is an identity check against this query's own filter list; any other structure
            // gets null.
            if (structure == filter) {
                return new BaseRequest.Param();
            }
            return null;
        }

        @Override
        public void initFields() {
            putField(channel = new JsonValue<String>(""), "channel");
            // These two fields are not stored in Java fields, so every query sends card_offset 0
            // and card_size 10.
            putField(new JsonValue<Integer>(0), "card_offset");
            putField(new JsonValue<Integer>(10), "card_size");
            putField(filter = new ArrayList<Param>(), "filter");
        }
    }
}
