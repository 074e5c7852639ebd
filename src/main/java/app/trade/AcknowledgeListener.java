/*
 * Handles the billing library's acknowledge response for one purchase: it logs the response code,
 * tells the owning manager the request is finished, and then passes the code, the stored purchase
 * and the debug message to the optional callback through onConsumeResult, the same method that
 * consumption results use.
 */
package app.trade;

import app.billing.PurchaseInfo;
import billing.order.PromoSlot;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
  
  public final BillingTradeManager owner;
  public final PromoSlot callback;
  public final PurchaseInfo purchase;
  
  @Override public void onAcknowledgePurchaseResponse(BillingResult result) {
    owner.log("onAcknowledgePurchaseResponse code:" + result.getResponseCode());
    // This runs before the callback check, so the owner's request bookkeeping completes even when
    // no callback was given.
    owner.onRequestFinished();
    if (callback != null) {
      callback.onConsumeResult(result.getResponseCode(), purchase, result.getDebugMessage());
    }
  }
  
  public AcknowledgeListener(BillingTradeManager owner,
      PromoSlot callback, PurchaseInfo purchase) {
    this.owner = owner;
    this.callback = callback;
    this.purchase = purchase;
  }
}
