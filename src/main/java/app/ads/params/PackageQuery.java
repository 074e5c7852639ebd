/*
 * Request body carrying one package id under the key package_id, on top of the BaseRequest fields.
 */
package app.ads.params;

import json.JsonValue;

public final class PackageQuery extends BaseRequest {

    public JsonValue<Long> packageId;

    public PackageQuery(long packageId) {
        // Like the other request constructors, this assumes initFields has already created
        // packageId.
        this.packageId.setValue(packageId);
    }

    @Override
    public void initFields() {
        super.initFields();
        putField(packageId = new JsonValue<Long>(0l), "package_id");
    }
}
