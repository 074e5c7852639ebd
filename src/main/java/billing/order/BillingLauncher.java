/*
 * Turns the server's order-create answer into a Play billing flow launch. It reads the order id
 * from the returned record and, for "subs" products, takes the first offer token. It builds
 * BillingFlowParams that carry the account uid and the order id. When the billing manager already
 * holds a purchase and a non-zero replacement mode is configured, the flow becomes a subscription
 * update of that first purchase. The ActivityHolder is stored on the billing manager under its
 * write lock before the launch. A JSON summary is logged as a launch event and then as a
 * launch-fail or launch-ok event.
 */
package billing.order;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONObject;

import app.account.AccountManager;
import app.trade.BillingTradeManager;
import app.trade.ProductDetailsParamList;
import app.user.config.SettingsConfig;
import app.lifecycle.ActivityLifecycleTracker;
import app.billing.PurchaseInfo;
import app.billing.ResponseCodeDef;
import app.report4.SdkLogger;
import app.runtime.BillingCode;
import app.runtime.CodeListener;
import app.runtime.StatsReporter;
import app.config.ConfigHolder;
import billing.trade.ProductRecord;

/**
 * Launches the Play billing flow once the server has answered the order-create request. Every
 * outcome, early failures included, is reported through one ActivityHolder built for this
 * order.
 */
public final class BillingLauncher
implements ProductRecord.Marker {
    public final CodeListener listener;
    public final String productId;
    public final ProductDetails details;
    public final OrderManager orderManager;

    /**
     * Only stores the inputs from the details query; nothing runs until onOrderCreated is called.
     */
    public BillingLauncher(OrderManager orderManager, ProductDetails details, CodeListener listener, String productId) {
        this.orderManager = orderManager;
        this.details = details;
        this.listener = listener;
        this.productId = productId;
    }

    /**
     * A failed create is only logged at first; with success false the orderId is "", which the
     * check below turns into code 6 without launching.
     */
    @Override
    public void onOrderCreated(boolean success, ProductRecord record, String reason) {
        OrderManager orderManager = this.orderManager;
        ProductDetails details = this.details;
        CodeListener listener = this.listener;
        String productId = this.productId;
        // state holds the replacement mode: it stays 0 unless a purchase exists and a non-zero
        // mode is configured, and it also selects the replaceMode name that is logged.
        int state = 0;
        if (!success) {
            OrderManager.logMessage("onOrderCreateResult fail:" + BillingCode.messages.get(300) + " for " + reason);
        } else if (record == null) {
            OrderManager.logMessage("onOrderCreateResult fail:" + BillingCode.messages.get(300) + " for " + reason);
        }
        String orderId = success ? record.idState.value : "";
        BillingTradeManager billingManager = orderManager.billing;
        // The holder is built before any check, so even the early failures below report through it
        // with this order's id and record.
        ActivityHolder resultCallback = new ActivityHolder(orderManager, listener, productId, orderId, record);
        String orderToken = "";
        // Example: a failed create gives orderId "" and ends here with code 6, and a null
        // ProductDetails ends the same way.
        if (orderId == null || orderId.isEmpty() || details == null) {
            resultCallback.onBillDetailResult(6, null);
            return;
        }
        // Only subscriptions carry an offer token, and the first offer is used; a subscription
        // with no offers keeps the empty token.
        if (!details.getProductType().equals("subs")) {
            orderToken = "";
        } else if (details.getSubscriptionOfferDetails().size() > 0) {
            orderToken = details.getSubscriptionOfferDetails().get(0).getOfferToken();
        }
        ProductDetailsParamList paramList = new ProductDetailsParamList(details, orderToken);
        // jdata is the summary attached to every launch event; the response code is added to it
        // after the launch.
        JSONObject jdata = new JSONObject();
        BillingTradeManager.putJsonValue(jdata, "orderId", orderId);
        BillingTradeManager.putJsonValue(jdata, "sku", details.getProductId());
        BillingTradeManager.putJsonValue(jdata, "type", details.getProductType());
        BillingTradeManager.putJsonValue(jdata, "name", details.getName());
        BillingTradeManager.putJsonValue(jdata, "title", details.getTitle());
        BillingFlowParams.Builder billingParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramList).setObfuscatedAccountId(AccountManager.get().getModel().uid.value).setObfuscatedProfileId(orderId);
        // Works on a copy of the manager's purchase list and treats its first entry as the
        // purchase being replaced.
        ArrayList<PurchaseInfo> purchases = new ArrayList<PurchaseInfo>(billingManager.purchases);
        if (purchases.size() > 0) {
            PurchaseInfo oldPurchaseInfo = purchases.get(0);
            BillingTradeManager.putJsonValue(jdata, "oldPurchaseSku", oldPurchaseInfo.productId.value);
            BillingTradeManager.putJsonValue(jdata, "oldPurchaseOrderId", oldPurchaseInfo.orderId.value);
            SettingsConfig config = ConfigHolder.getInstance().getConfig();
            // The existing subscription is only replaced when a replacement mode is configured
            if (config != null && config.trade.subsGpReplaceMode.value.intValue() != 0) {
                state = config.trade.subsGpReplaceMode.value.intValue();
                billingParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseInfo.getPurchaseToken()).setSubscriptionReplacementMode(state).build());
            }
        }
        // With no replacement, the name stored under 0 is logged.
        BillingTradeManager.putJsonValue(jdata, "replaceMode", PurchaseInfo.PurchaseStateDef.stateNames.get(state));
        BillingFlowParams thirdParams = billingParams.build();
        ((ReadWriteLock)billingManager.lock).writeLock().lock();
        // The callback is installed before the activity check, so it stays stored even when that
        // check fails with -4.
        billingManager.billDetailCallback = resultCallback;
        ((ReadWriteLock)billingManager.lock).writeLock().unlock();
        // Launching needs a current activity; without one the holder gets -4 and no launch event
        // is logged.
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            String errorMsg = ResponseCodeDef.codeNames.get(-4);
            resultCallback.onBillDetailResult(-4, null);
            return;
        }
        StatsReporter.ReportEvent launchEvent = new StatsReporter.ReportEvent();
        launchEvent.dataInfo.setValue(jdata.toString());
        SdkLogger.log("trade_bill_launch", launchEvent);
        int responseCode = billingManager.billingClient.launchBillingFlow(activity, thirdParams).getResponseCode();
        BillingTradeManager.putJsonValue(jdata, "code", responseCode);
        // A response code of 0 means the flow launched; any other code is logged together with
        // jdata and passed to the holder.
        if (responseCode != 0) {
            StatsReporter.ReportEvent failEvent = new StatsReporter.ReportEvent();
            failEvent.dataInfo.setValue(jdata.toString());
            SdkLogger.log("trade_bill_launch_fail", failEvent);
            String errorMsg = jdata.toString();
            resultCallback.onBillDetailResult(responseCode, null);
            return;
        }
        // On success nothing is sent to the holder here; only the launch-ok event is logged.
        StatsReporter.ReportEvent okEvent = new StatsReporter.ReportEvent();
        okEvent.dataInfo.setValue(jdata.toString());
        SdkLogger.log("trade_bill_launch_ok", okEvent);
    }
}
