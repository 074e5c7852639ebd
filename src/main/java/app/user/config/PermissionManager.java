/*
 * Holds permission statuses from a JSON response and answers whether a given type is granted.
 * hasPermission takes the permission definitions loaded from SettingsStore and copies onto each
 * one the status of the matching response item. It then looks up the requested key among those
 * definitions.
 */
package app.user.config;

import java.util.ArrayList;
import json.JsonModel;
import json.JsonValue;
import app.settings.SettingsStore;

public final class PermissionManager extends JsonModel {

    public ArrayList permissions;
    public JsonValue<Integer> status;

    public PermissionManager() {
    }

    public final int getStatus() {
        return this.status.value.intValue();
    }

    public final boolean hasPermission(String type) {
        // Copy the statuses received here onto the configured permission definitions
        ArrayList definitions = new ArrayList(SettingsStore.getShared().load().permissions);
        // Nested scan over definitions and response items. If a key appears more than once in the
        // response, the last match sets the status.
        for (PermissionItem def : (ArrayList<PermissionItem>) definitions) {
            for (PermissionItem result : (ArrayList<PermissionItem>) permissions) {
                if (def.key.value.equals(result.key.value)) {
                    def.status.setValue(result.status.value.intValue());
                }
            }
        }
        // Only the first definition with the key decides. Example: a definition "ads_rv" with
        // status 0 and a response item "ads_rv" with status 1 gives true. A key with no definition
        // gives false even if the response lists it.
        for (PermissionItem item : (ArrayList<PermissionItem>) definitions) {
            if (item.key.value.equals(type)) {
                return item.status.value.intValue() == 1;
            }
        }
        return false;
    }

    /**
     * Elements of the permissions array are built as PermissionItem; any other container gets
     * null.
     */
    @Override public final JsonValue createWrapper(Object o) {
        return o == this.permissions ? new PermissionItem() : null;
    }

    @Override public final void initFields() {
        putField(this.permissions = new ArrayList(), "permissions");
        putField(this.status = new JsonValue<>(0), "status");
        putField(new JsonValue<>(""), "expired");
    }

}
