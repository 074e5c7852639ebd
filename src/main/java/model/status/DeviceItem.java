/*
 * Holds a device record with JSON fields. initFields registers each JsonValue under its JSON key,
 * with empty-string defaults and the current time for create_at. The live ConnectableDevice is
 * kept beside these and is not registered.
 */
package model.status;

import com.connectsdk.device.ConnectableDevice;

import app.common.AppInfo;
import json.JsonModel;
import json.JsonValue;

public final class DeviceItem extends JsonModel implements Comparable {
    public JsonValue<String> name;
    public JsonValue<String> model;
    public JsonValue<String> sid;
    public JsonValue<String> number;
    public JsonValue<String> ip;
    public JsonValue<Long> createAt;

    public ConnectableDevice device;
    @Override
    public final int compareTo(Object p1) {
        // Orders items by creation time, oldest first; the argument must be a DeviceItem or the
        // cast throws ClassCastException.
        return Long.compare(createAt.value, ((DeviceItem) p1).createAt.value);
    }

    @Override
    public final void initFields() {
        putField(ip = new JsonValue<>(""), "ip");
        putField(name = new JsonValue<>(""), "name");
        putField(model = new JsonValue<>(""), "model");
        putField(number = new JsonValue<>(""), "number");
        putField(sid = new JsonValue<>(""), "sid");
        putField(createAt = new JsonValue<>(System.currentTimeMillis()), "create_at");
    }
    
    /**
     * The id depends only on ip, name and model, so sid, number and createAt never change it.
     */
    public final String getId() {
        return AppInfo.sha256Hex(ip.value +
                name.value + model.value);
    }
}
