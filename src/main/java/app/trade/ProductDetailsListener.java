/*
 * Receives product detail query results from the billing library. When the response code is not 0,
 * it builds an error text, logs the outcome under the product type's name, and hands the error,
 * the raw list and a success flag to the optional callback.
 */
package app.trade;

import app.billing.Product;
import app.billing.PurchaseCallback;
import app.billing.ResponseCodeDef;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
  
  public final BillingTradeManager owner;
  public final int type;
  public final PurchaseCallback callback;
  
  @Override public void onProductDetailsResponse(BillingResult result,
      List<ProductDetails> productDetails) {
    int responseCode = result.getResponseCode();
    // An empty error string goes with success (code 0), so the callback gets "" rather than null.
    String error = "";
    if (responseCode != 0) {
      // For example, a response code of 7 yields "7 ", then the name from
      // ResponseCodeDef.codeNames, then a space and the debug message.
      error = responseCode + " " + ResponseCodeDef.codeNames.get(Integer.valueOf(responseCode))
          + " " + result.getDebugMessage();
    }
    owner.log("query detail result type:" + Product.Type.typeNames.get(Integer.valueOf(type))
        + " success:" + (responseCode == 0) + " error:" + error + " list:" + productDetails);
    if (callback != null) {
      // Success is judged only by code 0; the list is passed on as received, even when it is
      // empty.
      callback.onQueryResult(error, productDetails, responseCode == 0);
    }
  }
  
  public ProductDetailsListener(BillingTradeManager owner,
      int type, PurchaseCallback callback) {
    this.owner = owner;
    this.type = type;
    this.callback = callback;
  }
}
