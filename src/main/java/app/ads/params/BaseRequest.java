/*
 * Base JSON model for request bodies: initFields registers a device-info object under base and an
 * empty token, and each subclass calls super.initFields() before adding its own fields. The nested
 * Param turns option items into key/values pairs.
 */
package app.ads.params;

import app.config.items.OptionItem;
import java.util.ArrayList;
import java.util.List;
import json.JsonModel;
import json.JsonValue;

public class BaseRequest extends JsonModel {

    public JsonValue<String> token;

    @Override
    public void initFields() {

        // The token starts as an empty string until set.
        token = new JsonValue<>("");

        // Device info is collected again each time initFields runs, so each request gets its own
        // result.
        putField(DeviceInfo.collectDeviceInfo(), "base");
        putField(token, "token");
    }

    public static final class Param extends JsonModel {

        public ArrayList values2;
        public JsonValue<String> key;

        // options without values are left out
        public static ArrayList buildParams(List<OptionItem> optionItems) {

            ArrayList paramArray = new ArrayList();
            if(optionItems == null) return paramArray;

            for(OptionItem item: optionItems) {
                Param param = new Param();

                String key = item.key.value;
                param.key.setValue(key);

                for(OptionItem option: item.values) {
                    param.values2.add(new JsonValue(option.key.value));
                }

                if(!param.values2.isEmpty()) {
                    paramArray.add(param);
                }
            }
            return paramArray;
        }

        @Override public final void initFields() {

            values2 = new ArrayList();
            key = new JsonValue<>("");
            putField(key, "key");
            putField(values2, "values");
        }

        @Override
        public final JsonValue createWrapper(Object refer) {
            // Only entries of values2 get a string wrapper; any other reference gets null.
            return refer == values2 ? new JsonValue<>("") : null;
        }

    }
}
