package com.applovin.exoplayer2.d;

import java.util.ArrayList;
import java.util.List;

import app.billing.Product;
import app.payment.ui.ProductAdapter;
import app.payment.ui.ProductItem;

/**
 * Posted work picked by kind. Kind 2 puts the store's products into a plan picker's adapter, one
 * row each, and selects the row of the product selected before (or the first row), which hands the
 * product to the page.
 */
public final class u2bdu2be_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public u2bdu2be_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ProductAdapter adapter = (ProductAdapter) target;
            String selectedId = adapter.selected == null ? null : adapter.selected.sku.getId();
            ArrayList<ProductItem> items = new ArrayList<>();
            ProductItem pick = null;
            for (Product product : (List<Product>) arg) {
                ProductItem item = new ProductItem(product);
                items.add(item);
                if (pick == null || product.getId().equals(selectedId)) {
                    pick = item;
                }
            }
            adapter.items = items;
            adapter.selected = null;
            adapter.notifyDataSetChanged();
            if (pick != null) {
                adapter.selectProduct(pick, false);
            }
        }
    }
}
