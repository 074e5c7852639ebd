/*
 * Validates and sends an order acknowledgement to the trade service. The listener is notified
 * directly only when validation fails.
 */
package billing.order;

import app.ads.params.OrderRequest;
import app.net.Logger2;
import billing.trade.ProductRecord;

public final class DecoderInput {

    public static void acknowledgeOrder(@ProductRecord.PurchaseAction int action, final ProductRecord.ProductListener callback, String orderId, String purchaseToken) {
        String errorInfo = null;
        boolean notify = false;
        boolean valid = true;
        // The order id is always required, but the token only for action 1. For example, action 2
        // with order id "x" and a null token passes, while action 1 with the same input fails.
        if (orderId == null || orderId.isEmpty() || action == 1 && (purchaseToken == null || purchaseToken.isEmpty())) {
            valid = false;
            errorInfo = "orderId or purchaseToken is empty for excecute=" + ProductRecord.PurchaseAction.ACTION_NAMES.get(action);
        }
        if (valid) {
            // The event name doubles as the log tag AckCallback uses for both outcomes.
            final String event = "trade_order_" + ProductRecord.PurchaseAction.ACTION_NAMES.get(action);
            Logger2.post("/api/trade/order/ack/v1", new OrderRequest(orderId, purchaseToken, action), new AckCallback(action, callback, orderId, event));
        } else if (callback != null) {
            // Invalid input with no callback is dropped silently.
            notify = true;
        }
        if (notify) {
            callback.onProductUpdate(null, errorInfo, false);
        }
    }

}
