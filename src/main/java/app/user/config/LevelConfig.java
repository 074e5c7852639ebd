/*
 * Holds the integer "level" read from JSON. It starts at 1 before any JSON is applied. The nested
 * ReviewStatus annotation carries a constant map from -1, 0 and 1 to readable names.
 */
package app.user.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import json.JsonModel;
import json.JsonValue;

public final class LevelConfig extends JsonModel {

    public JsonValue<Integer> level;

    public LevelConfig() {
    }

    /**
     * Unboxes the stored value. SettingsConfig treats 0 as unrestricted and every other value as
     * restricted.
     */
    @ReviewStatus public final int getLevel() {
        return level.value.intValue();
    }

    @Override public final void initFields() {
        putField(level = new JsonValue<>(1), "level");
    }

    /**
     * CLASS retention keeps the annotation out of runtime reflection, but the map is a constant
     * field of the interface and can be read as ReviewStatus.reviewStatusNames.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ReviewStatus {
        HashMap<Integer, String> reviewStatusNames = new HashMap<Integer, String>() {
            {
                this.put(-1, "unknown");
                this.put(0, "normal");
                this.put(1, "review");
            }
        };
    }
}
