/*
 * Receives the purchases found for one product type, as PurchaseInfo records.
 */
package app.billing;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesResponse(final @Product.ProductDef int productType, final List<PurchaseInfo> purchases);
}
