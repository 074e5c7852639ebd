/*
 * A permission entry with a key, a title and an integer status. The static adTypes list is shared
 * by all instances and is created lazily by SettingsConfig while holding this class's lock.
 */
package app.user.config;

import json.JsonModel;
import json.JsonValue;

public final class PermissionItem extends JsonModel {

    /**
     * Volatile so that the double-checked creation in SettingsConfig publishes a fully built list
     * to other threads.
     */
    public static volatile AdTypeList adTypes;

    public JsonValue<String> key;
    public JsonValue<Integer> status;

    public PermissionItem() {
    }

    @Override public final void initFields() {
        putField(key = new JsonValue<>(""), "key");
        putField(new JsonValue<>(""), "title");
        putField(status = new JsonValue<>(0), "status");
    }

}
