/*
 * Handles the product-details query for a purchase. On success it prices the order from the
 * Product and creates a BillingLauncher for the first ProductDetails. It then posts an
 * order-create request whose OrderCallback is given that launcher. Query failures are logged and
 * reported to the listener as code 202.
 */
package billing.order;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.net.Logger2;
import app.billing.Product;
import app.billing.PurchaseCallback;
import app.ads.params.PurchaseProduct;
import app.runtime.BillingCode;
import app.runtime.CodeListener;
import billing.trade.ProductRecord;

public final class DetailsQueryCallback
implements PurchaseCallback {
    public final CodeListener listener;
    public final String productId;
    public final Product product;
    public final OrderManager orderManager;

    public DetailsQueryCallback(OrderManager orderManager, CodeListener listener, String productId, Product product) {
        this.orderManager = orderManager;
        this.listener = listener;
        this.productId = productId;
        this.product = product;
    }

    @Override
    public void onQueryResult(String reason, List details, boolean success) {
        OrderManager orderManager = this.orderManager;
        CodeListener listener = this.listener;
        String productId = this.productId;
        Product product = this.product;
        String priceMicros = "";
        String currencyCode = priceMicros;
        // Only the first details entry is used; a successful query that returns an empty list
        // falls through to the failure path.
        if (success && !details.isEmpty()) {
            ProductDetails productDetails = (ProductDetails) details.get(0);
            // Type 1 takes its price from the product's trial, falling back to the default trial;
            // type 2 uses the subscription price; any other type posts empty price and currency
            // strings.
            if (product.getType() == 1) {
                Product.Trial trial = product.getTrial();
                if (trial == null) {
                    trial = product.getDefaultTrial();
                }
                priceMicros = String.valueOf(trial.getPriceMicros());
                currencyCode = trial.currency.value;
            } else if (product.getType() == 2) {
                priceMicros = String.valueOf(product.subs.priceAmountMicros.value.longValue());
                currencyCode = product.subs.priceCurrencyCode.value;
            }
            BillingLauncher launcher = new BillingLauncher(orderManager, productDetails, listener, productId);
            String reason2 = null;
            boolean success2 = true;
            if (productId != null && !productId.isEmpty()) {
                // The callback tag is "trade_order_" followed by the action name stored under 0.
                String route = ProductRecord.PurchaseAction.ACTION_NAMES.get(Integer.valueOf(0));
                Logger2.post("/api/trade/order/create/v1", new PurchaseProduct(productId, priceMicros, currencyCode), new OrderCallback("trade_order_" + route, launcher));
            } else {
                reason2 = "ProductId Param is empty";
                success2 = false;
            }
            // After a post the launcher is left to the OrderCallback; an empty productId skips the
            // post and fails the launcher at once, which then reports code 6.
            if (success2) return;
            launcher.onOrderCreated(false, null, reason2);
            return;
        }
        String reason3 = reason;
        // An empty list replaces the query's reason in the log, and with a null listener the
        // failure is only logged.
        if (details.isEmpty()) {
            reason3 = "details is empty";
        }
        OrderManager.logMessage("onQueryDetailResult fail:" + BillingCode.messages.get(202) + " for " + reason3);
        if (listener == null) {
            return;
        }
        listener.onErrorCode(202);
    }
}
