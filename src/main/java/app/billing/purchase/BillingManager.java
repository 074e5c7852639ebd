/*
 * Single entry point for billing: it owns a trade manager, a product registry and an order
 * manager, and the registry and order manager are both built on that trade manager. Listener
 * changes take the trade manager's write lock, product lists are read under the registry's read
 * lock, and purchase requests are checked step by step before a product-details query starts.
 */
package app.billing.purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

import app.base.ManagerBase;
import app.billing.Product;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListener;
import app.config2.AppConfig;
import products.ProductManager;
import app.runtime.BillingCode;
import app.runtime.CodeListener;
import app.trade.BillingTradeManager;
import billing.order.DetailsQueryCallback;
import billing.order.OrderManager;
import billing.order.PushRegistration;

public final class BillingManager extends ManagerBase implements PurchaseListener{


    public static BillingManager instance;

    public ProductManager registry;

    public OrderManager purchaser;

    public BillingTradeManager component;

    /**
     * Lazily creates the shared instance; the unlocked check skips locking once it exists, and the
     * second check inside the class lock keeps two racing threads from both constructing one.
     */
    public static BillingManager getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (BillingManager.class) {
            if (instance == null) {
                instance = new BillingManager();
            }
        }

        return instance;
    }

    /**
     * The trade manager is built first and registers this object as its listener, because the
     * registry and the order manager both take it as a constructor argument.
     */
    public BillingManager() {
        component = new BillingTradeManager();
        component.addListener(this);
        registry = new ProductManager(component);
        purchaser = new OrderManager(registry, component);
    }

    /** A null listener is ignored; the counterpart of removeListener. */
    public final void addPurchaseListener(PurchaseListener listener) {
        if (listener != null) {
            ((ReadWriteLock) component.lock).writeLock().lock();
            component.listeners2.add(listener);
            ((ReadWriteLock) component.lock).writeLock().unlock();
        }
    }

    public final void removeListener(PurchaseListener listener) {
        BillingTradeManager component = this.component;
        if (listener != null) {
            ((ReadWriteLock) component.lock).writeLock().lock();
            component.listeners2.remove(listener);
            ((ReadWriteLock) component.lock).writeLock().unlock();
        }
    }

    /**
     * Copies the registry's products under its read lock and returns a new list that the caller
     * may change.
     */
    public final List<Product> getActiveProducts() {
        ProductManager registry = this.registry;
        ((ReadWriteLock) registry.lock).readLock().lock();
        ArrayList<Product> products = new ArrayList<>();
        for (Product product : new ArrayList<Product>(registry.products)) {
            boolean validProduct;
            // only mode 0 filters the products, any other mode lists them all
            if (AppConfig.getInstance().mode.value != 0) {
                validProduct = true;
            } else {
                // In mode 0 a product is kept only when info is 1, its type is 1 and its items
                // list is not empty; for example, info 1 with type 2 fails this first test and is
                // dropped.
                validProduct =
                        (product.info.value.intValue() == 1)
                                && (product.getProductType() == 1);
                if (validProduct) {
                    if (product.info.value.intValue() == 1) {
                        if (product.getProductType() == 2) {
                            validProduct = product.subs.priceAmountMicros.value > 0L;
                        } else {
                            if (product.getProductType() == 1) {
                                validProduct = !new ArrayList<>(product.items).isEmpty();
                            } else {
                                validProduct = false;
                            }
                        }
                    } else {
                        validProduct = true;
                    }
                }
            }
            if (!validProduct) {
                continue;
            }
            products.add(product);
        }
        ((ReadWriteLock) registry.lock).readLock().unlock();

        return products;
    }

    @Override
    public final void onPurchasesResponse(@Product.ResponseCode int code, List<PurchaseInfo> purchaseList) {
        // The response code is ignored; each reported purchase list goes to the order manager with
        // a null second argument.
        purchaser.executePurchases(purchaseList, null);
    }

    /**
     * Checks run in order and stop at the first failure: a null id gives 100, an empty or unknown
     * id gives 101, a product with no SKUs gives 201 and a billing client that is not ready gives
     * 200. Only when all checks pass does a details query start with a DetailsQueryCallback; code
     * stays 0 and nothing is reported here.
     */
    public final void purchaseProduct(String productId, CodeListener listener) {
        OrderManager purchaser = this.purchaser;
        int code;
        Product product;
        String logStr;
        if (productId == null) {
            code = 100;
            product = null;
            logStr = null;
        } else {
            logStr = " productId:" + productId;
            product = null;
            ProductManager purchaseStore = purchaser.purchaseStore;
            // An empty id skips the lookup, so product stays null and the request ends with 101,
            // logged with a bare " productId:".
            if (!productId.isEmpty()) {
                ((ReadWriteLock) purchaseStore.lock).readLock().lock();
                product = (Product) purchaseStore.productMap.get(productId);
                ((ReadWriteLock) purchaseStore.lock).readLock().unlock();
            }
            if (product == null) {
                code = 101;
            } else {
                if (product.getSkus().isEmpty()) {
                    code = 201;
                } else if (!purchaser.billing.billingClient.isReady()) {
                    code = 200;
                } else {
                    purchaser.billing.queryProductDetails(product.getProductType(), new PushRegistration(product),
                            new DetailsQueryCallback(purchaser, listener, productId, product));
                    code = 0;
                }
            }
        }
        // A failure logs the code's message from BillingCode.messages, adds the id only when one
        // was given, and then passes the code to the listener.
        if (code != 0) {
            OrderManager.logMessage("billProduct but fail:"
                            + BillingCode.messages.get(code)
                            + (logStr == null ? "" : logStr)
            );
            listener.onErrorCode(code);
        }
    }
}
