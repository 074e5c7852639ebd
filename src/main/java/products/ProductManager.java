package products;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.params.PlainRequest;
import app.billing.Product;
import app.billing.ProductDetails2;
import app.billing.StateListener;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.prefs2.PrefsStore;
import app.runtime.AuthStates;
import app.runtime.CacheStatusCallback;
import app.runtime.ProductCode;
import app.runtime.ReadyMode;
import app.trade.BillingTradeManager;
import app.trade.ProductQueryCallback;
import app.trade.ProductTypeLists;
import json.JsonModel;

import app.account.AccountManager;
import app.net.Logger2;
import app.task.TaskExecutor;
import network.JsonCallback;
import app.splayer.ActionRunnable;

/**
 * Quản lý danh mục sản phẩm bán hàng trong ứng dụng.
 *
 * **Chức năng chính:**
 * - Fetch danh sách sản phẩm từ backend API (/api/trade/product/get/v1)
 * - Đồng bộ chi tiết sản phẩm qua [BillingTradeManager]
 * - Cache sản phẩm cục bộ trong [PrefsStore]
 * - Theo dõi trạng thái billing client và xác thực
 *
 * **Thread-safety:**
 * - Truy cập products, productMap, fetching, retryCount được bọc trong lock của [StatusTracker]
 *
 * @property products Danh sách sản phẩm hiện tại
 * @property productMap Map tra cứu sản phẩm theo productId
 * @property fetching Cờ báo đang fetch từ backend (tránh fetch đồng thời)
 * @property retryCount Số lần thử lại khi fetch thất bại (dùng cho exponential backoff)
 * @property billingClient Instance của [BillingTradeManager]
 */
public final class ProductManager extends StatusTracker<CacheStatusCallback> implements AuthStates.AuthListener, StateListener {
    /**
     * products and productMap are read and written under the write or read lock inherited from
     * StatusTracker.
     */
    public ArrayList products = new ArrayList();
    /**
     * Each successful fetch adds or overwrites entries here. No code in this class removes them.
     */
    public HashMap productMap = new HashMap();
    public BillingTradeManager billingClient;
    public boolean fetching = false;
    public int retryCount = 0;

    /**
     * Khởi tạo ProductManager với tên "TradeMng$Producter".
     *
     * @param billingClient Instance của [BillingTradeManager]
     */
    public ProductManager(BillingTradeManager billingClient) {
        super("TradeMng$Producter");
        this.billingClient = billingClient;
    }

    @Override // app.cache.StatusTracker
    public final String eventName(int event) {
        return ProductCode.stateNames.get(event);
    }

    @Override // app.cache.StatusTracker
    public final StateHolder createState() {
        return new ProductUriMatcher();
    }

    /**
     * Fetch danh sách sản phẩm từ backend API.
     *
     * **Pre-check:** Kiểm tra cờ fetching để tránh fetch đồng thời
     *
     * **Xử lý lỗi:** thử lại sau 2^min(6, retryCount) giây
     */
    public final void fetchProducts() {
        ((ReadWriteLock) this.lock).writeLock().lock(); // Khoá write, kiểm tra fetching
        // The flag is checked and set under the same write lock, so only one request is in flight.
        // Both FetchCallback paths clear it again.
        if (this.fetching) {
            ((ReadWriteLock) this.lock).writeLock().unlock();
            return;
        }
        this.fetching = true; // Đặt cờ đang fetch
        ((ReadWriteLock) this.lock).writeLock().unlock(); // Mở khoá write, call API
        // The request is sent after the lock is released, so the callback can take the lock
        // itself.
        Logger2.request("/api/trade/product/get/v1", new PlainRequest(), new FetchCallback(this));
    }

    /**
     * Callback của request danh sách sản phẩm.
     * Thành công: lọc sản phẩm, cập nhật danh sách, map và cache rồi đồng bộ chi tiết.
     * Thất bại: lên lịch fetch lại với độ trễ tăng dần.
     */
    public static final class FetchCallback implements JsonCallback {
        public final ProductManager productManager;

        public FetchCallback(ProductManager productManager) {
            this.productManager = productManager;
        }

        @Override // network.JsonCallback
        public final void onArraySuccess(JSONArray array) {
            ProductManager manager = this.productManager;
            ArrayList fetched = new ArrayList();
            boolean parsed = true;
            try {
                for (int i = 0; i < array.length(); i++) {
                    Product product = new Product();
                    product.populate(array.getJSONObject(i), null);
                    // Chỉ giữ sản phẩm có info.value == 1 và loại 1
                    if (product.info.value.intValue() == 1 && product.getProductType() == 1) {
                        fetched.add(product);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                parsed = false;
            }
            if (parsed) {
                ((ReadWriteLock) manager.lock).writeLock().lock();
                // The contents are replaced in place. The list object stays the same one other
                // code already holds.
                manager.products.clear();
                manager.products.addAll(fetched);
                ((ReadWriteLock) manager.lock).writeLock().unlock();
                ((ReadWriteLock) manager.lock).writeLock().lock();
                for (Product product : (ArrayList<Product>) manager.products) {
                    if (product != null) {
                        // Entries are keyed by id.value, and null products are skipped.
                        manager.productMap.put((String) product.id.value, product);
                    }
                }
                ((ReadWriteLock) manager.lock).writeLock().unlock();
                // Lưu cache danh sách sản phẩm
                ((ReadWriteLock) manager.lock).readLock().lock();
                ArrayList current = manager.products;
                PrefsStore prefsStore = PrefsStore.getInstance();
                if (current != null) {
                    JSONArray cache = new JSONArray();
                    try {
                        for (JsonModel model : (ArrayList<JsonModel>) current) {
                            if (model == null) {
                                continue;
                            }
                            cache.put(model.toJson());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prefsStore.putString("kTradeProducts", cache.toString(), false);
                }
                ((ReadWriteLock) manager.lock).readLock().unlock();
            }
            ((ReadWriteLock) this.productManager.lock).writeLock().lock();
            ProductManager owner = this.productManager;
            // With the counter reset, the next failure starts the backoff at 2 seconds again.
            owner.retryCount = 0;
            owner.fetching = false;
            ((ReadWriteLock) owner.lock).writeLock().unlock();
            this.productManager.getState().dispatch(2);
            // Sync runs after state 2 is dispatched, and it runs on both the parsed and the
            // unparsed path.
            this.productManager.syncProducts();
        }

        @Override // network.JsonCallback
        public final void onFailure(int code, String message) {
            ((ReadWriteLock) this.productManager.lock).writeLock().lock();
            ProductManager manager = this.productManager;
            int retry = ++manager.retryCount;
            // The flag is cleared before the delayed retry so that fetchProducts, called by
            // TaskRunnable type 0, is not blocked. An auth event can also start a fetch sooner.
            manager.fetching = false;
            // The delay is 2^min(6, retry) seconds. For example, retry 1 gives 2000 ms, retry 3
            // gives 8000 ms, and retry 6 or more is capped at 64000 ms.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, retry)));
            ((ReadWriteLock) this.productManager.lock).writeLock().unlock();
            TaskExecutor.getInstance().postDelayed(delayMillis, new TaskRunnable(this, 0));
        }
    }

    /**
     * Khi trạng thái trước là 1: khôi phục sản phẩm từ cache, đăng ký listener xác thực và billing,
     * rồi fetch nếu trạng thái xác thực đã đạt 3. Sau đó thông báo listeners.
     */
    @Override // app.cache.StatusTracker
    public final void onStatusChanged(int stateCode, int prevStateCode, int extraCode, String message) {
        super.onStatusChanged(stateCode, prevStateCode, extraCode, message);
        // Cache restore and listener registration run only on a transition out of state 1.
        if (prevStateCode == 1) {
            // Khôi phục danh sách sản phẩm từ cache
            PrefsStore prefsStore = PrefsStore.getInstance();
            ArrayList cachedProducts = new ArrayList();
            String json = prefsStore.getString("kTradeProducts", false);
            if (json != null && !json.isEmpty()) {
                try {
                    JSONArray jSONArray = new JSONArray(json);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        if (jSONObject != null) {
                            // Each cached object is a new Product filled through fromJson. An
                            // exception stops the loop, but entries parsed before it are kept.
                            JsonModel jsonModel = (JsonModel) Product.class.newInstance();
                            jsonModel.fromJson(jSONObject);
                            cachedProducts.add(jsonModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!cachedProducts.isEmpty()) {
                ((ReadWriteLock) this.lock).writeLock().lock();
                // Cached products are appended to whatever the list already holds, not substituted
                // for it.
                this.products.addAll(cachedProducts);
                ((ReadWriteLock) this.lock).writeLock().unlock();
            }
            AccountManager.getInstance().addAuthListener(this);
            this.billingClient.addListener(this);
            // Below auth state 3, the fetch waits until onAuthChanged reports state 3.
            if (AccountManager.getInstance().getAuthState() >= 3) {
                fetchProducts();
            }
        }
        // Listeners are notified on every status change, not only after leaving state 1.
        notifyListeners(new ActionRunnable(prevStateCode, extraCode, 1));
    }

    /**
     * Đồng bộ chi tiết sản phẩm qua [BillingTradeManager].
     *
     * **Điều kiện:** chỉ chạy khi billing client ở trạng thái kết nối 3, và chỉ sync các products có:
     * - `info.value == 1`
     * - `productId` không trống
     * - `productType` là 2 hoặc 1
     *
     * Các productId được nhóm theo loại rồi truy vấn từng nhóm; kết quả đi vào [SkuSyncCallback].
     * Nếu không truy vấn được, callback được gọi với thông báo lỗi.
     */
    public final void syncProducts() {
        ((ReadWriteLock) this.lock).readLock().lock();
        // The copy is taken under the read lock so the query works on a stable list. It holds the
        // same Product instances.
        ArrayList toSync = new ArrayList(this.products); // Sao chép danh sách sản phẩm hiện tại để đồng bộ
        ((ReadWriteLock) this.lock).readLock().unlock();
        // This does nothing unless the connection state is 3. onStateChanged(3) calls it again
        // later.
        if (this.billingClient.getStatus() == 3) {
            ArrayList productEntries = new ArrayList(); // Danh sách sản phẩm cần đồng bộ
            Iterator iterator = toSync.iterator(); // Lọc các sản phẩm đủ điều kiện
            while (iterator.hasNext()) {
                Product product = (Product) iterator.next();
                if (product.info.value.intValue() == 1 && !product.getProductId().isEmpty() && (product.getProductType() == 2 || product.getProductType() == 1)) {
                    productEntries.add(new ProductDetails2.ProductEntry(product.getProductId(), product.getProductType())); // Thêm sản phẩm thỏa điều kiện vào danh sách đồng bộ
                }
            }
            if (!productEntries.isEmpty()) { // Nếu có sản phẩm cần đồng bộ, gọi API của BillingTradeManager
                BillingTradeManager billing = this.billingClient;
                SkuSyncCallback callback = new SkuSyncCallback(this, toSync);
                String message = "products is empty";
                boolean canSync = true;
                if (productEntries.isEmpty()) { // Nếu danh sách sản phẩm rỗng, không thể đồng bộ
                    canSync = false;
                } else if (billing.getStatus() == 3) {
                    HashMap<Integer, List<String>> typeToIds = new ProductTypeLists(); // Map ánh xạ type -> danh sách productId
                    Iterator iterator2 = productEntries.iterator();
                    while (iterator2.hasNext()) {
                        ProductDetails2.ProductEntry entry = (ProductDetails2.ProductEntry) iterator2.next();
                        List idList = (List) typeToIds.get(entry.productType.value.intValue());
                        // An id whose type has no list in ProductTypeLists is dropped from the
                        // query.
                        if (idList != null) {
                            idList.add(entry.productId.value);
                        }
                    }
                    for (Integer num : typeToIds.keySet()) {
                        int type = num.intValue();
                        List idsForType = (List) typeToIds.get(Integer.valueOf(type));
                        if (idsForType != null && idsForType.size() > 0) {
                            // One query is made per type that has ids, and all the queries share
                            // the same callback.
                            billing.queryProductDetails(type, typeToIds.get(Integer.valueOf(type)), new ProductQueryCallback(billing, type, callback));
                        }
                    }
                    message = "";
                } else {
                    message = "billing client is offline, Retry later";
                    canSync = false;
                }
                if (canSync) { // Đã gửi truy vấn, kết quả trả về qua callback
                    return;
                }
                callback.onSyncSku(message, new ArrayList(), false); // Không truy vấn được, gọi callback với thông báo lỗi
            }
        }
    }

    /**
     * Xử lý thay đổi trạng thái xác thực từ [AuthStates].
     * Khi trạng thái mới là 3, fetch lại danh sách sản phẩm.
     *
     * @param cacheState Trạng thái cache xác thực, dùng để ghi log
     * @param newState Trạng thái xác thực mới
     */
    @Override // app.runtime.AuthStates.AuthListener
    public final void onAuthChanged(int cacheState, int newState) {
        StringBuilder sb = new StringBuilder("onAuthorStateChanged ");
        sb.append(AuthStates.AuthCacheState.cacheNames.get(Integer.valueOf(cacheState)));
        log(sb.toString());
        if (newState == 3) {
            // Repeated auth events are harmless because fetchProducts returns early while a fetch
            // is running.
            fetchProducts();
        }
    }

    /**
     * Xử lý thay đổi trạng thái từ [BillingTradeManager].
     * Khi state = 3, đồng bộ chi tiết sản phẩm.
     *
     * @param newState Trạng thái mới của BillingTradeManager
     */
    @Override // app.billing.StateListener
    public final void onStateChanged(int newState) {
        if (newState == 3) {
            syncProducts();
        }
    }

    @Override // app.cache.StatusTracker
    public final String stateName(int mode) {
        return ReadyMode.modeNames.get(mode);
    }
}
