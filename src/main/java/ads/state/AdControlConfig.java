/*
 * Describes one ad control entry as a JSON model: six integer settings, each created with a
 * default and paired with its JSON key through putField inside initFields.
 */
package ads.state;

import json.JsonModel;
import json.JsonValue;

public final class AdControlConfig extends JsonModel {
    public JsonValue<Integer> adInterval;
    public JsonValue<Integer> adType;
    public JsonValue<Integer> disable;
    public JsonValue<Integer> impressLimit;
    public JsonValue<Integer> loadFailLimit;
    public JsonValue<Integer> loadInterval;

    @Override // json.JsonModel
    public final void initFields() {
        this.disable = new JsonValue<>(0);
        putField(this.disable, "disable");
        this.adType = new JsonValue<>(0);
        putField(this.adType, "ad_type");
        // The starting values set here are interval 36000, one impression, a load interval of 30
        // and three load failures.
        this.adInterval = new JsonValue<>(36000);
        putField(this.adInterval, "ad_interval");
        this.impressLimit = new JsonValue<>(1);
        putField(this.impressLimit, "ad_impress_limit");
        this.loadInterval = new JsonValue<>(30);
        putField(this.loadInterval, "ad_load_interval");
        this.loadFailLimit = new JsonValue<>(3);
        putField(this.loadFailLimit, "ad_load_fail_limit");
    }
}
