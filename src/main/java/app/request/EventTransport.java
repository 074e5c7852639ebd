package app.request;

import app.ads.params.BaseRequest;
import json.JsonValue;

/**
 * Parameters of /api/app/card/video/recommend/v1: the package the recommendations are for, and a
 * page of 30 after the videos already shown (offset), as PagingParams pages other lists.
 */
public final class EventTransport extends BaseRequest {
    public JsonValue<Integer> offset;
    public JsonValue<Integer> size;
    public JsonValue<Long> packageId;

    public EventTransport(int offset, long packageId) {
        this.offset.setValue(offset);
        this.size.setValue(30);
        this.packageId.setValue(packageId);
    }

    @Override
    public void initFields() {
        super.initFields();
        putField(offset = new JsonValue<>(0), "offset");
        putField(size = new JsonValue<>(0), "size");
        putField(packageId = new JsonValue<>(0L), "package_id");
    }
}
