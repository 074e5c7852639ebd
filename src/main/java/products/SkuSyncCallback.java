package products;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;

import app.billing.Product;
import app.billing.ProductDetails2;
import json.JsonModel;

/**
 * Callback xử lý kết quả truy vấn chi tiết sản phẩm và cập nhật vào danh sách [Product]
 * của [ProductManager].
 *
 * Lớp này đồng thời được dùng làm [CheckedFunction]: khi đó hai tham chiếu được ghép
 * qua [CheckedFunctionUtils].
 *
 * @property manager Tham chiếu tới [ProductManager] để truy cập lock, log và state
 * @property products Danh sách [Product] cần được cập nhật
 */
public final class SkuSyncCallback implements CheckedFunction {
    public final Object manager;
    public final Object products;

    /**
     * @param manager Instance của [ProductManager]
     * @param products Danh sách [Product] cần được cập nhật
     */
    public SkuSyncCallback(Object manager, Object products) {
        this.manager = manager;
        this.products = products;
    }

    /**
     * Xử lý kết quả truy vấn chi tiết sản phẩm.
     *
     * **Luồng xử lý:**
     * 1. Thất bại: ghi log message
     * 2. Thành công: giữ write lock, ghép [ProductDetails2] với [Product] theo productId
     * 3. Sản phẩm loại 2: nạp csmInfo vào [Product.subs]
     * 4. Sản phẩm loại 1: thay [Product.items] bằng danh sách subs của chi tiết
     * 5. Nhả lock, ghi log kết quả và dispatch state 3
     *
     * @param message Thông điệp lỗi khi thất bại
     * @param detailsList Danh sách chi tiết sản phẩm nhận được
     * @param success true nếu truy vấn thành công
     */
    public final void onSyncSku(String message, ArrayList detailsList, boolean success) {
        // The caller must pass a ProductManager and a List of Product. syncProducts passes its
        // snapshot list, which shares its Product objects with the manager's list, so updates made
        // here reach the managed products.
        ProductManager tradeProductManager = (ProductManager) this.manager;
        List listCopy = (List) this.products;
        if (!success) { // Truy vấn thất bại, chỉ ghi log
            // A failure only logs. No state is dispatched and no retry is scheduled from here.
            tradeProductManager.log("onQueryProductResult " + message);
            return;
        }
        ((ReadWriteLock) tradeProductManager.lock).writeLock().lock(); // Khóa ghi để cập nhật sản phẩm an toàn giữa các luồng
        Iterator it = detailsList.iterator(); // Duyệt qua danh sách chi tiết sản phẩm nhận được
        while (it.hasNext()) {
            ProductDetails2 googleProductDetails = (ProductDetails2) it.next();
            String productId = googleProductDetails.id.value; // Lấy id của sản phẩm từ thông tin chi tiết
            // Details with a null or empty id cannot match any product and are skipped.
            if (productId != null && !productId.isEmpty()) {
                Iterator it2 = listCopy.iterator();
                while (it2.hasNext()) { // Duyệt qua danh sách sản phẩm hiện có để cập nhật chi tiết
                    Product existingProduct = (Product) it2.next();
                    // Every product with this id is updated, not just the first, so duplicate
                    // entries all receive the details.
                    if (productId.equals(existingProduct.getProductId())) { // Nếu id khớp
                        if (existingProduct.getProductType() == 2) { // Sản phẩm loại 2
                            JsonModel csmInfo = googleProductDetails.csmInfo;
                            if (csmInfo == null) { // Không có thông tin CSM, bỏ qua
                            } else {
                                existingProduct.subs.populate(csmInfo.toJson(), null);
                            }
                        } else if (existingProduct.getProductType() == 1 && !googleProductDetails.subs.isEmpty()) { // Sản phẩm loại 1 và có danh sách subs
                            ArrayList subs = googleProductDetails.subs;
                            if (subs == null) { // Danh sách không hợp lệ, bỏ qua
                            } else {
                                existingProduct.items.clear();
                                existingProduct.items.addAll(subs);
                            }
                        }
                    }
                }
            }
        }
        ((ReadWriteLock) tradeProductManager.lock).writeLock().unlock();
        tradeProductManager.log("doSyncSku Result: " + JsonModel.listToJsonArray(listCopy));
        // State 3 is dispatched only on the success path, after the lock is released.
        tradeProductManager.getState().dispatch(3);
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        // When used as a function, both fields must themselves be CheckedFunction instances rather
        // than a manager and a list.
        return CheckedFunctionUtils.ʻ((CheckedFunction) this.manager, (CheckedFunction) this.products, obj);
    }
}
