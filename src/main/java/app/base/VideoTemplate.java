/*
 * Template for "source_play" that adds a package id, a source type and a source id. It is valid
 * only when these are in range on top of the base checks.
 */
package app.base;

import app.data.source.SourceData;
import json.JsonValue;

public final class VideoTemplate extends BaseTemplate {

    @Override
    public final boolean isValid() {
        // With the defaults of 0, a missing package_id, source_id or source_type always makes the
        // template invalid. The ids must be strictly positive.
        if (super.isValid() && SourceData.SourceTypeWhitelist.sourceTypes.contains(this.sourceType.value.intValue()) && this.packageId.value > 0L && this.sourceId.value > 0L) {
            return true;
        }
        return false;
    }

    @Override
    public final void initFields() {
        // Runs first so the base fields are registered before the three extra ones.
        super.initFields();
        this.packageId = new JsonValue<>(0L);
        putField(this.packageId, "package_id");
        this.sourceType = new JsonValue<>(0);
        putField(this.sourceType, "source_type");
        this.sourceId = new JsonValue<>(0L);
        putField(this.sourceId, "source_id");
    }


    public JsonValue<Long> packageId;

    public JsonValue<Integer> sourceType;

    public JsonValue<Long> sourceId;
}
