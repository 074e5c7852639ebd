package app.state2;

import json.JsonModel;
import json.JsonValue;

/**
 * The launch settings a session starts the ad SDKs with (AppSession.getPromoSlot): the app key,
 * backend host, mode and tracker guid under the keys of app.config2.AppConfig, and the test-mode
 * switch, which puts the ad units on the test ids (app.main.AdUnits).
 */
public final class PromoSlot extends JsonModel {
    public JsonValue<Boolean> testMode;
    public JsonValue<String> adKey;
    public JsonValue<String> adToken;
    public JsonValue<Integer> adMode;
    public JsonValue<String> adParams;

    @Override
    public final void initFields() {
        putField(testMode = new JsonValue<>(false), "test_mode");
        putField(adKey = new JsonValue<>(""), "app_key");
        putField(adToken = new JsonValue<>(""), "host");
        putField(adMode = new JsonValue<>(0), "mode");
        putField(adParams = new JsonValue<>(""), "ko_guid");
    }
}
