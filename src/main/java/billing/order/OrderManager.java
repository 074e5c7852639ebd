/*
 * Settles completed purchases with Play billing. executePurchases walks the purchase list and
 * matches each pending purchase to a known Product by SKU under the ProductManager's read lock. It
 * validates the purchase, then consumes or acknowledges it through the BillingTradeManager's
 * client. Each outcome goes to a PromoSlot that wraps the caller's ExecuteResultCallback.
 */
package billing.order;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

import app.trade.AcknowledgeListener;
import app.trade.BillingTradeManager;
import app.trade.ConsumeListener;
import products.ProductManager;
import app.billing.Product;
import app.billing.PurchaseInfo;
import app.runtime.BillingCode;

public final class OrderManager {
    /**
     * Holds the Products that purchases are matched against by SKU, guarded by its lock.
     */
    public ProductManager purchaseStore;
    public BillingTradeManager billing;

    public OrderManager(ProductManager manager, BillingTradeManager billing) {
        this.purchaseStore = manager;
        this.billing = billing;
    }

    public static void logMessage(String message) {
        android.support.v4.media.u2bb_2.ʽ("TradeMng$Orderrer ", message, 0);
    }

    /**
     * Returns once the requests are started; consume and acknowledge results arrive later through
     * the listeners.
     */
    public void executePurchases(List<PurchaseInfo> purchases, ExecuteResultCallback resultCallback) {
        // The code 205 message is used only as the reason for an empty list.
        String reason = BillingCode.messages.get(205);
        // An empty list reports failure with a null order id, and resultCallback may be null.
        if (purchases.isEmpty()) {
            OrderManager.logMessage("executePurchases fail for purchase is empty");
            if (resultCallback != null) {
                resultCallback.onProductUpdate(null, reason, false);
            }
            return;
        }
        for (PurchaseInfo purchaseInfo : purchases) {
            // Only entries in purchase state 1 that are not yet acknowledged are handled; the rest
            // are skipped without any callback.
            if (purchaseInfo.purchaseState.value.intValue() != 1 || purchaseInfo.acknowledged.value.booleanValue()) continue;
            ProductManager store = this.purchaseStore;
            String sku = purchaseInfo.productId.value;
            Product findProduct = null;
            // A null or empty SKU skips the scan; otherwise the first Product with an equal id is
            // taken while the read lock is held.
            if (sku != null && !sku.isEmpty()) {
                ((ReadWriteLock) store.lock).readLock().lock();
                Iterator iterator = store.products.iterator();
                while (iterator.hasNext()) {
                    Product candidate = (Product) iterator.next();
                    if (sku.equals(candidate.getProductId())) {
                        findProduct = candidate;
                        break;
                    }
                }
                ((ReadWriteLock) store.lock).readLock().unlock();
            }
            // Purchases whose SKU matches no known Product are skipped without a callback.
            if (findProduct == null) continue;
            BillingTradeManager billingManager = this.billing;
            int productType = findProduct.getType();
            PromoSlot consumeResultCallback = new PromoSlot(purchaseInfo, resultCallback);
            // Each failed check reports code 6 with its own reason and moves on to the next
            // purchase.
            if (purchaseInfo.getPurchaseToken() == null || purchaseInfo.getPurchaseToken().isEmpty()) {
                consumeResultCallback.onConsumeResult(6, purchaseInfo, "purchase token is invalid");
                continue;
            }
            if (purchaseInfo.purchaseState.value.intValue() != 1) {
                consumeResultCallback.onConsumeResult(6, purchaseInfo, "purchase state is wrong, must be purchased");
                continue;
            }
            String productId = purchaseInfo.productId.value;
            if (productId == null || productId.isEmpty()) {
                consumeResultCallback.onConsumeResult(6, purchaseInfo, "productId of purchase is empty");
                continue;
            }
            // Type 2 products are consumed, type 1 products are acknowledged
            if (productType == 2) {
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseInfo.getPurchaseToken()).build();
                billingManager.billingClient.consumeAsync(consumeParams, new ConsumeListener(billingManager, consumeResultCallback, purchaseInfo));
                continue;
            }
            if (productType == 1) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseInfo.getPurchaseToken()).build();
                billingManager.billingClient.acknowledgePurchase(params, new AcknowledgeListener(billingManager, consumeResultCallback, purchaseInfo));
                continue;
            }
            // Example: a matched Product of type 3 reaches this line and reports code 6.
            consumeResultCallback.onConsumeResult(6, purchaseInfo, "the quality of purchase is unsupported");
        }
    }
}
