/*
 * Request sending a platform string and an attribute string, both empty by default, with the base
 * fields.
 */
package app.ads.params;

import json.JsonValue;

public final class PlatformRequest extends BaseRequest {

    public JsonValue<String> platform;
    public JsonValue<String> attribute;

    /**
     * Both fields must already exist here, because they are assigned only in initFields.
     */
    public PlatformRequest(String platform, String attribute) {
        this.platform.setValue(platform);
        this.attribute.setValue(attribute);
    }

    @Override
    public final void initFields() {
        super.initFields();

        platform = new JsonValue<>("");
        attribute = new JsonValue<>("");

        putField(platform, "platform");
        putField(attribute, "attribute");
    }
}
