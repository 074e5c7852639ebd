package products;

import app.cache.StateHolder;

/**
 * Bảng chuyển trạng thái cho vòng đời sản phẩm bên trong [ProductManager].
 */
public final class ProductUriMatcher extends StateHolder {

    public ProductUriMatcher() {
        // Passes 0 to StateHolder. onInit declares the transitions between codes 0 and 3.
        super(0);
    }

    /**
     * Đăng ký các chuyển trạng thái hợp lệ.
     */
    @Override // app.cache.StateHolder
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        registerAll(2, 3, new int[]{2, 3});
        registerAll(3, 3, new int[]{2, 3});
    }
}
