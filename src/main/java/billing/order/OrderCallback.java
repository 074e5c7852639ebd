/*
 * Handles the server reply to an order creation request. Each reply is logged under the order id
 * as tag, and then BillingLauncher.onOrderCreated gets the result. On success that result is a
 * ProductRecord filled from the response; on failure it is the error message.
 */
package billing.order;

import org.json.JSONException;
import org.json.JSONObject;

import network.JsonCallback;
import app.report4.SdkLogger;
import app.runtime.StatsReporter;
import billing.trade.ProductRecord;

public final class OrderCallback implements JsonCallback {

    public final String orderId;
    public final ProductRecord.Marker listener;

    public OrderCallback(String orderId, BillingLauncher listener) {
        this.orderId = orderId;
        // The constructor accepts only a BillingLauncher, which is why the casts in both callbacks
        // hold.
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        ProductRecord order = new ProductRecord();
        // The record is filled from the raw response before logging, so the listener gets the
        // parsed order and not the JSON.
        order.populate(response, null);
        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataInfo.setValue(response.toString());
        SdkLogger.log(orderId, event);
        if (listener != null) {
            ((BillingLauncher) listener).onOrderCreated(true, order, null);
        }
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        JSONObject json = new JSONObject();
        try {
            // Only the code and message are logged on failure; the order id appears only as the
            // log tag.
            json.put("code", errorCode);
            json.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataError.setValue(json.toString());
        SdkLogger.log(orderId, event);
        if (listener != null) {
            ((BillingLauncher) listener).onOrderCreated(false, null, message);
        }
    }
}
