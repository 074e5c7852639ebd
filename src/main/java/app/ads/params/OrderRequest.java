/*
 * Request that reports an order: the order id, the purchase token and an execute action code
 * declared as a ProductRecord.PurchaseAction value, sent with the base fields.
 */
package app.ads.params;

import billing.trade.ProductRecord;
import json.JsonValue;

public final class OrderRequest extends BaseRequest {

    public JsonValue<String> orderId;
    public JsonValue<String> purchaseToken;
    public JsonValue<Integer> execute;

    public OrderRequest(final String orderId, final String purchaseToken, @ProductRecord.PurchaseAction final int execute) {

        this.orderId.setValue(orderId);
        this.execute.setValue(execute);
        this.purchaseToken.setValue(purchaseToken);
    }

    @Override
    public final void initFields() {
        super.initFields();

        orderId = new JsonValue<>("");
        purchaseToken = new JsonValue<>("");
        // execute defaults to 0 until the constructor sets the action.
        execute = new JsonValue<>(0);

        putField(orderId, "orderId");
        putField(purchaseToken, "purchaseToken");
        putField(execute, "execute");
    }
}
