/*
 * Purchase report body with product id, price in micros and currency, all passed in and sent as
 * strings.
 */
package app.ads.params;

import json.JsonValue;

public final class PurchaseProduct extends BaseRequest {

    public JsonValue<String> productId;
    public JsonValue<String> priceMicros;
    public JsonValue<String> currency;

    public PurchaseProduct(String productId, String priceMicros, String currency) {
        this.productId.setValue(productId);
        // priceMicros is kept as a string, so the caller formats it; nothing here parses or checks
        // it.
        this.priceMicros.setValue(priceMicros);
        this.currency.setValue(currency);
    }

    @Override
    public void initFields() {
        super.initFields();
        putField(productId = new JsonValue<String>(""), "productId");
        putField(priceMicros = new JsonValue<String>(""), "priceMicros");
        putField(currency = new JsonValue<String>(""), "currency");
    }
}
