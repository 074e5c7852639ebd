/*
 * Paging request: the caller picks the offset, and the page size is fixed at 30, replacing the
 * default of 0 from initFields.
 */
package app.ads.params;

import json.JsonValue;

public final class PagingParams extends BaseRequest {

    public JsonValue<Integer> offset;
    public JsonValue<Integer> size;

    public PagingParams(int offset) {
        this.offset.setValue(offset);
        // Every page asks for 30 items; size is not a constructor argument.
        this.size.setValue(30);
    }

    @Override
    public void initFields() {
        super.initFields();
        putField(offset = new JsonValue<Integer>(0), "offset");
        putField(size = new JsonValue<Integer>(0), "size");
    }
}
