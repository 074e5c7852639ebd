/*
 * Handles the server reply to an order acknowledgement. The outcome goes first to the optional
 * product listener, and then a statistics event is logged under the given tag. On success the
 * response is logged as info under the key "order". On failure the order id, code and message are
 * logged as an error.
 */
package billing.order;

import org.json.JSONException;
import org.json.JSONObject;

import network.JsonCallback;
import app.report4.SdkLogger;
import app.runtime.StatsReporter;
import billing.trade.ProductRecord;

public final class AckCallback implements JsonCallback {

    public final String orderId;
    public final ProductRecord.ProductListener callback;
    public final String logTag;

    public AckCallback(int action, final ProductRecord.ProductListener callback, String orderId, final String logTag) {
        this.callback = callback;
        this.orderId = orderId;
        this.logTag = logTag;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        final ProductRecord.ProductListener callback = this.callback;
        if (callback != null) {
            // Success is reported with the stored order id and a null message.
            callback.onProductUpdate(orderId, null, true);
        }
        JSONObject report = new JSONObject();
        try {
            report.put("order", response);
        } catch (JSONException e) {
            // A JSON failure only prints the stack trace; the event is still logged with whatever
            // keys were set.
            e.printStackTrace();
        }

        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataInfo.setValue(report.toString());
        SdkLogger.log(logTag, event);
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        final ProductRecord.ProductListener callback = this.callback;
        if (callback != null) {
            callback.onProductUpdate(orderId, message, false);
        }
        JSONObject report = new JSONObject();
        try {
            report.put("orderId", orderId);
            report.put("code", errorCode);
            report.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataError.setValue(report.toString());
        SdkLogger.log(logTag, event);
    }
}
