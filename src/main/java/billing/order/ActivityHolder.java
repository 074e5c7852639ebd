/*
 * Handles the result of a billing purchase query. A failed result sends an error code to the
 * listener and acknowledges the order with action 2. Success hands the purchases to
 * OrderManager.executePurchases, with an ExecuteResultCallback that carries this holder's
 * listener, order id and record.
 */
package billing.order;

import java.util.ArrayList;
import java.util.HashMap;

import ad.config.AnalyticsRegistrationHelper;
import app.billing.ResponseCodeDef;
import app.runtime.BillingCode;
import app.runtime.CodeListener;
import billing.trade.ProductRecord;
import json.JsonModel;

public final class ActivityHolder {

    public final OrderManager client;
    public final CodeListener listener;
    public final String orderId;
    public final String purchaseToken;
    public final ProductRecord callback;

    public ActivityHolder(OrderManager client, CodeListener listener, String orderId, String purchaseToken, ProductRecord callback) {
        this.client = client;
        this.listener = listener;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.callback = callback;
    }

    public final void onBillDetailResult(int result, ArrayList purchases) {
        final OrderManager client = this.client;
        final CodeListener listener = this.listener;
        final String orderId = this.orderId;
        final String purchaseToken = this.purchaseToken;
        final ProductRecord callback = this.callback;

        // Result 1 is handled as a user cancel with error code 203. Here the listener is told
        // before the acknowledgement is sent, while the other failure path acknowledges first.
        if (result == 1) {
            client.logMessage("onBillDetailResult fail for user canceled");
            String errorMsg = BillingCode.messages.get(203);
            if (listener != null) {
                listener.onErrorCode(203);
            }
            // The purchase token fills the order-id argument and the token argument is null. With
            // action 2 the token is not required, so the acknowledgement is sent whenever
            // purchaseToken is non-empty.
            DecoderInput.acknowledgeOrder(2, new AnalyticsRegistrationHelper(client), purchaseToken, null);
        } else if (result != 0) {
            StringBuilder sb = new StringBuilder("onBillDetailResult fail for code:");
            HashMap<Integer, String> map = ResponseCodeDef.codeNames;
            // A code missing from codeNames is written as the text "null".
            client.logMessage(sb.append(map.get(result)).toString());
            String errorCodeMsg = map.get(result);
            String errorMsg = BillingCode.messages.get(204);
            DecoderInput.acknowledgeOrder(2, new AnalyticsRegistrationHelper(client), purchaseToken, null);
            if (listener != null) {
                listener.onErrorCode(204);
            }
        } else {
            client.logMessage(new StringBuilder("onBillDetailResult success purchases:").append(JsonModel.listToJsonArray(purchases)).toString());
            client.executePurchases(purchases, new ExecuteResultCallback(client, callback, listener, orderId));
        }
    }
}
