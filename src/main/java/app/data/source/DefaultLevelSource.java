/*
 * Extends StreamInfo with one extra JSON field, "level", defaulting to -1, the key
 * VideoQuality.qualityNames names "NA".
 */
package app.data.source;

import app.download.core.StreamInfo;
import json.JsonValue;

public final class DefaultLevelSource extends StreamInfo {

    public JsonValue<Integer> level;

    @Override
    public final void initFields() {
        super.initFields();
        {
            putField(level = new JsonValue<>(-1), "level");
        }
    }
}
