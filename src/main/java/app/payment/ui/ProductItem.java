/*
 * Pairs one product with the flag that tells its row to draw as selected.
 */
package app.payment.ui;

import androidx.annotation.NonNull;

import app.billing.Product;

public final class ProductItem {

    public Product sku;
    public boolean selected;

    public ProductItem(@NonNull Product sku) {
        this.sku = sku;
    }
}
