/*
 * Declares an ad's display fields as JSON-backed values with defaults. It registers each one
 * through putField under a JSON key.
 */
package app.model;

import app.base.BaseTemplate;
import json.JsonValue;

public final class AdTemplate extends BaseTemplate {
    public JsonValue<String> buttonName;
    public JsonValue<String> closeMode;
    public JsonValue<Integer> closeDuration;
    public JsonValue<String> desc;
    public JsonValue<String> image;
    public JsonValue<Integer> imageRes;
    public JsonValue<String> title;

    @Override
    public final void initFields() {
        // The base fields are registered first, and only then this template's own fields.
        super.initFields();
        this.title = new JsonValue<>("");
        JsonValue<String> jsonValue = this.title;
        putField(jsonValue, "title");
        this.desc = new JsonValue<>("");
        JsonValue<String> jsonValue2 = this.desc;
        putField(jsonValue2, "desc");
        this.image = new JsonValue<>("");
        JsonValue<String> jsonValue3 = this.image;
        putField(jsonValue3, "image");
        this.imageRes = new JsonValue<>(0);
        JsonValue<Integer> jsonValue4 = this.imageRes;
        // The JSON key differs from the field name here, and likewise btn_name for buttonName, so
        // rename keys and fields separately.
        putField(jsonValue4, "image_res");
        this.buttonName = new JsonValue<>("");
        JsonValue<String> jsonValue5 = this.buttonName;
        putField(jsonValue5, "btn_name");
        // Unless replaced, close mode defaults to "click" and close duration to 5.
        this.closeMode = new JsonValue<>("click");
        JsonValue<String> jsonValue6 = this.closeMode;
        putField(jsonValue6, "close_mode");
        this.closeDuration = new JsonValue<>(5);
        JsonValue<Integer> jsonValue7 = this.closeDuration;
        putField(jsonValue7, "close_duration");
    }

    /**
     * Needs initFields to have run first, or image is still null and this throws
     * NullPointerException.
     */
    public final String getImageUrl() {
        return this.image.value;
    }
}
