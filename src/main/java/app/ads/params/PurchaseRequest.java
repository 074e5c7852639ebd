/*
 * Request describing a package purchase: package_id, a type code, a title and a mark, added after
 * the base fields.
 */
package app.ads.params;

import json.JsonValue;

public final class PurchaseRequest extends BaseRequest {

    public JsonValue<Long> packageId;
    public JsonValue<Integer> type;
    public JsonValue<String> title;
    public JsonValue<Integer> mark;

    public PurchaseRequest(int type, int mark, String title, long packageId) {

        this.packageId.setValue(packageId);
        this.type.setValue(type);
        this.title.setValue(title);
        this.mark.setValue(mark);
    }

    @Override
    public final void initFields() {
        super.initFields();

        packageId = new JsonValue<>(0L);
        // type defaults to -1 rather than 0, so the unset default differs from a type of 0.
        type = new JsonValue<>(-1);
        title = new JsonValue<>("");
        mark = new JsonValue<>(0);

        putField(packageId, "package_id");
        putField(type, "type");
        putField(title, "title");
        putField(mark, "mark");
    }
}
