package billing.order;

import java.util.ArrayList;

import app.billing.Product;

public final class PushRegistration extends ArrayList<String> {

    /**
     * Single-element list holding the product's id, for a details query.
     */
    public PushRegistration(Product product) {
        add(product.getProductId());
    }
}
