/*
 * Handles the billing library's consume response for one purchase: it logs the code, marks the
 * owner's request finished, and reports the code, purchase and debug message to the optional
 * callback.
 */
package app.trade;

import app.billing.PurchaseInfo;
import billing.order.PromoSlot;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeListener implements ConsumeResponseListener {
  
  public final BillingTradeManager owner;
  public final PromoSlot callback;
  public final PurchaseInfo purchase;
  
  @Override public void onConsumeResponse(BillingResult result, String token) {
    owner.log("onConsumeResponse code:" + result.getResponseCode());
    owner.onRequestFinished();
    if (callback != null) {
      // The token argument is ignored; the purchase captured at construction identifies what was
      // consumed.
      callback.onConsumeResult(result.getResponseCode(), purchase, result.getDebugMessage());
    }
  }
  
  public ConsumeListener(BillingTradeManager owner,
      PromoSlot callback, PurchaseInfo purchase) {
    this.owner = owner;
    this.callback = callback;
    this.purchase = purchase;
  }
}
