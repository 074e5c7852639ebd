/*
 * Callback that receives the purchases queried for one product id, plus a cancel flag.
 */
package app.billing;

import java.util.List;

public interface PurchaseCallback {
    void onQueryResult(final String productId, final List purchases, final boolean cancel);
}
