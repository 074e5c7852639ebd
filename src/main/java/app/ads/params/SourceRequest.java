/*
 * Request for a single source, identified by source_id. The id defaults to 0 until the constructor
 * sets it.
 */
package app.ads.params;

import json.JsonValue;

public final class SourceRequest extends BaseRequest {

    public JsonValue<Long> sourceId;

    public SourceRequest(long sourceId) {
        this.sourceId.setValue(sourceId);
    }

    @Override
    public final void initFields() {
        super.initFields();

        sourceId = new JsonValue<>(0L);

        putField(sourceId, "source_id");
    }
}
