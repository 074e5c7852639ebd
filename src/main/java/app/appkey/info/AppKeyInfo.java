package app.appkey.info;

import json.JsonModel;
import json.JsonValue;

/** The app key the main start stores (AppConfig.appKey), as JSON {"key": ...}. */
public final class AppKeyInfo extends JsonModel {
    public JsonValue<String> key;

    @Override
    public void initFields() {
        this.key = new JsonValue<>("");
        putField(this.key, "key");
    }
}
