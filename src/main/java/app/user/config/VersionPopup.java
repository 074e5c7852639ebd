/*
 * Holds a version popup description: version, url and desc strings, an integer action (default 0)
 * and a long "ts_popup" that starts at 0. All five are registered fields.
 */
package app.user.config;

import json.JsonModel;
import json.JsonValue;

public final class VersionPopup extends JsonModel {

    public JsonValue<String> version;
    public JsonValue<String> url;
    public JsonValue<String> desc;
    public JsonValue<Integer> action;

    public JsonValue<Long> tsPopup;

    @Override public final void initFields() {
        putField(version = new JsonValue<>(""), "version");
        putField(url = new JsonValue<>(""), "url");
        putField(desc = new JsonValue<>(""), "desc");
        putField(action = new JsonValue<>(0), "action");

        putField(tsPopup = new JsonValue<>(0L), "ts_popup");
    }

}
