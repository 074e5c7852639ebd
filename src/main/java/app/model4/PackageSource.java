/*
 * A media item that also registers package_id, source_type and source_id, all defaulting to 0,
 * after the title, description and poster fields inherited through super.initFields.
 */
package app.model4;

import app.model4.MediaItem;
import json.JsonValue;

public final class PackageSource extends MediaItem {

    public JsonValue<Integer> sourceType;
    public JsonValue<Long> sourceId;
    public JsonValue<Long> packageId;

    @Override
    public final void initFields() {
        super.initFields();
        Long zero = 0L;
        this.putField(this.packageId = new JsonValue<Long>(zero), "package_id");
        Integer sourceType = 0;
        this.putField(this.sourceType = new JsonValue<Integer>(sourceType), "source_type");
        this.putField(this.sourceId = new JsonValue<Long>(zero), "source_id");
    }
}
