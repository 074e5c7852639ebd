/*
 * Request that sends a caller-supplied JSON array under data, next to the base fields.
 */
package app.ads.params;

import org.json.JSONArray;
import json.JsonValue;

public final class DataRequest extends BaseRequest {

    public JsonValue<JSONArray> data;

    /**
     * data must already exist here, since it is assigned only in initFields.
     */
    public DataRequest(JSONArray data) {
        this.data.setValue(data);
    }

    @Override
    public final void initFields() {
        super.initFields();

        data = new JsonValue<>(new JSONArray());

        putField(data, "data");
    }
}
