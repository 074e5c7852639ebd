/*
 * Connects to Google Play Billing, tracks the connection as a status machine, and turns purchase
 * results into PurchaseInfo objects for listeners and the active order callback. The constructor
 * builds the BillingClient with this object as its purchase listener. Status changes drive the
 * rest: status 1 registers for lifecycle and account callbacks, status 2 schedules a backed-off
 * reconnect, status 3 queries current purchases, and status 4 dispatches to the state holder.
 * Setup and disconnect callbacks feed back in through postEvent, and a read-write lock from the
 * superclass guards the reconnect flag, the order callback and the listener set.
 */
package app.trade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.connectsdk.service.webos.lgcast.common.connection.ListenerAdapter;

import app.account.AccountManager;
import app.billing.ConnectionStateDef;
import app.billing.NetworkStateDef;
import app.billing.Product;
import app.billing.PurchaseCallback;
import app.billing.PurchaseInfo;
import app.billing.PurchaseListener;
import app.billing.StateListener;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;
import app.pumper2.DeferredAction;
import app.report4.SdkLogger;
import app.runtime.AuthStates;
import app.runtime.PlaybackCodes;
import app.runtime.StatsReporter;
import billing.order.ActivityHolder;
import json.JsonModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

// Google 内购管理
public final class BillingTradeManager extends StatusTracker<StateListener>
        implements BillingClientStateListener, PurchasesUpdatedListener, AuthStates.AuthListener, PlaybackCodes.IntHandler {
    /**
     * Built once in the constructor with this class as the PurchasesUpdatedListener, so every
     * purchase update from the library lands in onPurchasesUpdated.
     */
    public final BillingClient billingClient;
    /**
     * Receives the results of onPurchasesUpdated; cleared under the write lock by
     * onRequestFinished and read once into a local before each use.
     */
    public ActivityHolder billDetailCallback;
    /**
     * True while a reconnect is scheduled; set under the write lock on entering status 2 so only
     * one retry is queued, and cleared when setup finishes.
     */
    public boolean reconnecting;
    /**
     * Number of reconnects scheduled since the last successful setup; it is the backoff exponent
     * and is reset to 0 on an OK setup result.
     */
    public int retryCount;
    public ArrayList purchases;
    /**
     * Purchase listeners for notifyPurchaseListeners; added under the write lock and copied under
     * the read lock.
     */
    public HashSet<PurchaseListener> listeners2;

    public BillingTradeManager() {
        super("TradeMng$Billinger");
        this.billDetailCallback = null;
        this.reconnecting = false;
        this.purchases = new ArrayList();
        this.listeners2 = new HashSet();
        this.billingClient = BillingClient.newBuilder(AppInfo.getApplication())
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    @Override
    public final void handle(int code) {
        // Only code 2 triggers a purchase query; any other code is ignored.
        if (code == 2) {
            queryPurchases();
        }
    }

    @Override
    public final String eventName(int event) {
        // Event numbers are named through the ConnectionStateDef table and state numbers through
        // the NetworkStateDef table.
        return ConnectionStateDef.stateNames.get(event);
    }

    @Override
    public final String stateName(int state) {
        return NetworkStateDef.stateNames.get(state);
    }

    @Override
    public final StateHolder createState() {
        StateHolder state = new ProductSetup();
        state.setListener(new TradeBillMessages());
        return state;
    }

    @Override
    public final void onStatusChanged(int previous, int current, int subStatus, String event) {
        // The superclass runs first, then the branch for the new status, and listeners are
        // notified last with the new status and sub-status.
        super.onStatusChanged(previous, current, subStatus, event);
        if (current == 1) {
            ActivityLifecycleTracker.getInstance().addEnterStateListener( this);
            AccountManager.getInstance().addListener(this);

        } else if (current == 2) {
            ((ReadWriteLock) this.lock).writeLock().lock();
            // Checking and setting the flag under one write lock means two overlapping entries
            // into status 2 schedule only one retry; the second just releases the lock.
            if (this.reconnecting) {
                ((ReadWriteLock) this.lock).writeLock().unlock();
            } else {
                this.reconnecting = true;
                // 指数退避重连，最长 64 秒
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, this.retryCount)));
                TaskExecutor.getInstance().schedule(delay, new DeferredAction(this, 1));
                // Incremented after scheduling, so the first retry waits 1 s, the next 2 s, then 4
                // s.
                this.retryCount++;
                ((ReadWriteLock) this.lock).writeLock().unlock();
            }

        } else if (current == 4) {
            this.getState().dispatch(2);
        } else if (current == 3) {
            queryPurchases();
        }
        // notify
        this.notifyListeners(new IndexedRunnable(current, subStatus));
    }

    public final void notifyPurchaseListeners(@Product.Type final int type, final ArrayList purchaseList) {
        ((ReadWriteLock) this.lock).readLock().lock();
        final HashSet snapshot;
        // Listeners are copied under the read lock and called after it is released, so callbacks
        // run with no lock held and a listener added meanwhile does not disturb the loop.
        snapshot = new HashSet(this.listeners2);
        ((ReadWriteLock) this.lock).readLock().unlock();
        final Iterator iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            final PurchaseListener listener = (PurchaseListener) iterator.next();
            listener.onPurchasesResponse(type, purchaseList);
        }
    }

    @Override
    public final void onBillingSetupFinished(@NonNull final BillingResult result) {
        log("onBillingSetupFinished result:" + result);
        // Cleared on any result so the next entry into status 2 can schedule another retry.
        this.reconnecting = false;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Only a successful setup resets the backoff, so repeated failures keep lengthening
            // the delay up to 64 s.
            this.retryCount = 0;
            this.postEvent(3);
        } else {
            this.postEvent(4);
        }
    }

    public final void queryPurchases() {
        // Returns silently while the client is not ready; entering status 3 or auth state 3 calls
        // this again.
        if (!this.billingClient.isReady()) return;
        QueryPurchasesParams.Builder subsBuilder = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS);
        QueryPurchasesParams subsParams = subsBuilder.build();
        // 查询有效订阅
        this.billingClient.queryPurchasesAsync(subsParams, new com.connectsdk.service.webos.lgcast.common.connection.PurchasesResponseAdapter(this));
        // The second query covers one-time products with the "inapp" type; both queries run
        // asynchronously and report through separate adapters.
        QueryPurchasesParams.Builder inappBuilder = QueryPurchasesParams.newBuilder().setProductType("inapp");
        QueryPurchasesParams inappParams = inappBuilder.build();
        // 查询有效流水对应商品
        this.billingClient.queryPurchasesAsync(inappParams, new ListenerAdapter(this));
    }

    /**
     * Writes value under key only for Integer, Long, String, Double or Float; null or any other
     * type, such as Boolean, leaves the object unchanged, and a JSONException is printed rather
     * than thrown.
     */
    public static void putJsonValue(JSONObject object, String key, Object value) {
        if (value != null) {
            try {
                if (value instanceof Integer) {
                    object.put(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    object.put(key, ((Long) value).longValue());
                } else if (value instanceof String) {
                    object.put(key, (String) value);
                } else if (value instanceof Double) {
                    object.put(key, ((Double) value).doubleValue());
                } else if (value instanceof Float) {
                    object.put(key, ((Float) value).floatValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(@NonNull final BillingResult result, @Nullable final List<Purchase> purchaseList) {
        int responseCode = result.getResponseCode();
        log("onPurchasesUpdated result code:" + responseCode + " debugMessage:" + result.getDebugMessage() + " list:" + purchaseList);
        // Google 回调记录
        ArrayList purchaseInfos = new ArrayList();
        // A non-OK code or a null list leaves purchaseInfos empty, yet the callback below still
        // gets the response code with that empty list.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchaseList != null) {
                for (Purchase purchase : purchaseList) {
                    PurchaseInfo info = convertPurchase(purchase);
                    log("onPurchasesUpdated item-origin:" + purchase.getOriginalJson());
                    // convertPurchase returns null only for a null entry, so this just drops null
                    // items from the library's list.
                    if (info != null) {
                        purchaseInfos.add(info);
                    }
                }
            }
        }
        // Reporting is skipped when nothing was converted; for two purchases the event carries a
        // JSON array of two PurchaseInfo objects.
        if (purchaseInfos.size() > 0) {
            StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
            String json = JsonModel.listToJsonArray(purchaseInfos);
            event.dataUrl.setValue(json);
            SdkLogger.log("trade_bill_purchased", event);
        }
        // Read once into a local so onRequestFinished setting the field to null between the check
        // and the call cannot cause a null dereference.
        ActivityHolder callback = this.billDetailCallback;
        if (callback != null) {
            callback.onBillDetailResult(result.getResponseCode(), purchaseInfos);
        }
    }

    public static PurchaseInfo convertPurchase(Purchase purchase) {
        if (purchase == null) {
            return null;
        } else {
            // Copies the Purchase fields used here, plus its raw JSON, into a new PurchaseInfo;
            // the Purchase object itself is not kept.
            PurchaseInfo purchaseInfo = new PurchaseInfo();

            purchaseInfo.setOriginalJson(purchase.getOriginalJson());
            String orderId = purchase.getOrderId();
            purchaseInfo.orderId.setValue(orderId);

            int purchaseState = purchase.getPurchaseState();
            purchaseInfo.purchaseState.setValue(purchaseState);

            long purchaseTime = purchase.getPurchaseTime();
            purchaseInfo.purchaseTime.setValue(purchaseTime);

            String purchaseToken = purchase.getPurchaseToken();
            purchaseInfo.purchaseToken.setValue(purchaseToken);

            int quantity = purchase.getQuantity();
            purchaseInfo.quantity.setValue(quantity);

            String signature = purchase.getSignature();
            purchaseInfo.signature.setValue(signature);

            boolean acknowledged = purchase.isAcknowledged();
            purchaseInfo.acknowledged.setValue(acknowledged);

            boolean autoRenewing = purchase.isAutoRenewing();
            purchaseInfo.autoRenewing.setValue(autoRenewing);

            return purchaseInfo;
        }
    }

    @Override
    public final void onAuthChanged(int previous, int current) {
        // Leaving auth state 3 posts event 2 and entering it queries purchases; if both values are
        // 3, both steps run, the post first.
        if (previous == 3) {
            this.postEvent(2);
        }

        if (current == 3) {
            this.queryPurchases();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A disconnect posts the same event 4 as a failed setup.
        this.postEvent(4); // 已断开
    }

    /**
     * A consume or acknowledge came back: the purchase flow that set billDetailCallback is over,
     * so later purchase updates no longer go to its order.
     */
    public final void onRequestFinished() {
        ((ReadWriteLock) this.lock).writeLock().lock();
        this.billDetailCallback = null;
        ((ReadWriteLock) this.lock).writeLock().unlock();
    }

    public final void addListener(final PurchaseListener listener) {
        // A null listener is ignored, and adding a listener already present leaves the set
        // unchanged.
        if (listener == null) {
            return;
        }
        ((ReadWriteLock) this.lock).writeLock().lock();
        this.listeners2.add(listener);
        ((ReadWriteLock) this.lock).writeLock().unlock();
    }

    // 获取 productId 的详情
    public final void queryProductDetails(@Product.Type int type, List<String> productIds, final PurchaseCallback callback) {
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            String productType;
            // Type 2 maps to "inapp" and type 1 to "subs"; any other type reports failure to the
            // callback and sends no query.
            if (type == 2) {
                productType = "inapp";
            } else {
                if (type != 1) {
                    callback.onQueryResult("Type " + type + " is not assist", null, false);
                    return;
                }

                productType = "subs";
            }
            // Example: type 1 with ids ["a","b"] builds two Product entries of type "subs" and
            // sends them in one asynchronous query, handled by a ProductDetailsListener holding
            // this manager, the type and the callback.
            if (productIds != null && !productIds.isEmpty()) {
                log("query detail begin type:" + Product.Type.typeNames.get(type) + " productIds:" + productIds);
                Iterator<String> iterator = productIds.iterator();
                while (iterator.hasNext()) {
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(iterator.next()).setProductType(productType).build());
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                this.billingClient.queryProductDetailsAsync(params, new ProductDetailsListener(this, type, callback));
            } else {
                // A null or empty id list fails through the callback with a message naming the
                // type, without touching the client.
                String message = "ProductId is empty for type:" + Product.Type.typeNames.get(type);
                callback.onQueryResult(message, null, false);
            }
    }
}
