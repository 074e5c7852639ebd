/*
 * Models a JSON document whose "gossip" object holds a query string, an id string and a results
 * array. Populating it builds each array element as a GossipResult, chosen through createWrapper.
 */
package app.user.config;

import java.util.ArrayList;
import json.JsonModel;
import json.JsonValue;

public final class GossipConfig extends JsonModel {

    public GossipSearch gossip;

    @Override public final void initFields() {
        putField(this.gossip = new GossipSearch(), "gossip");
    }

    public static final class GossipSearch extends JsonModel {

        public ArrayList results;

        public static final class GossipResult extends JsonModel {
            public JsonValue<String> key;

            @Override public final void initFields() {
                putField(this.key = new JsonValue<>(""), "key");
                // "mrk" is registered with default 0 but stored in no member, so no code in this
                // class can read it directly.
                putField(new JsonValue<>(0), "mrk");
            }
        }

        /**
         * Only the results list gets GossipResult elements; any other container passed in gets
         * null.
         */
        @Override public final JsonValue createWrapper(Object o) {
            return o == this.results ? new GossipResult() : null;
        }

        @Override public final void initFields() {
            putField(new JsonValue<>(""), "qry");
            putField(new JsonValue<>(""), "gprid");
            putField(this.results = new ArrayList(), "results");
        }

    }

}
