/*
 * Holds launch settings as a JSON model: initFields registers each value under its JSON key
 * through putField and also keeps typed references in fields for direct reads, and createWrapper
 * supplies an AdUnitConfig wrapper for the ads_units list. One process-wide instance is shared
 * through getInstance.
 */
package app.config2;

import java.util.ArrayList;

import ads.state.AdUnitConfig;

import json.JsonModel;

import json.JsonValue;

public final class AppConfig extends JsonModel {

    public static final String VERSION = "1.0.0";

    public JsonValue<String> appKey;

    public JsonValue<String> host;

    public JsonValue<Integer> mode;

    public ArrayList adsUnits;

    public JsonValue<String> koGuid;

    public static volatile AppConfig instance;

    @Override
    public final JsonValue createWrapper(Object field) {
        JsonValue wrapper = null;

        // Matched by identity, so only the exact list assigned in initFields gets an AdUnitConfig
        // and any other field yields null.
        if (field == this.adsUnits) {
            wrapper = new AdUnitConfig();
        }

        return wrapper;
    }

    @Override
    public final void initFields() {
        JsonValue jsonString = null;
        putField(new JsonValue<>(VERSION), "sdk_version");

        // The launch values the build would carry (its own are hidden strings, not decoded here)
        // come from the system properties app.api.app_key and app.api.base_url (README Settings).
        JsonValue<String> host = new JsonValue(System.getProperty("app.api.app_key", ""));
        // The local host is reused, first for the app key, then the host, then ko_guid, each
        // stored in its field before being reassigned.
        this.appKey = host;
        jsonString = host;
        putField(jsonString, "app_key");

        host = new JsonValue(System.getProperty("app.api.base_url", ""));
        this.host = host;
        jsonString = host;
        putField(jsonString, "host");
        putField(new JsonValue(""), "source");

        JsonValue<Integer> mode = new JsonValue(0);
        this.mode = mode;
        putField(mode, "mode");

        ArrayList adsUnits = new ArrayList();
        this.adsUnits = adsUnits;
        putField(adsUnits, "ads_units");


        host = new JsonValue("");
        this.koGuid = host;
        jsonString = host;

        putField(jsonString, "ko_guid");
    }

    public static AppConfig getInstance() {
        // Double-checked locking: the volatile field is read once so the usual path takes no lock,
        // and the re-check under the lock stops two racing threads from each building an instance.
        AppConfig appConfig = instance;
        if (appConfig != null) {
            return appConfig;
        }

        synchronized (AppConfig.class) {
            if (instance == null) {
                instance = new AppConfig();
            }
        }

        return instance;
    }
}
