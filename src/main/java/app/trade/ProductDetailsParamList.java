/*
 * Packs one product's details and its offer token into a single-element list of
 * ProductDetailsParams, the form BillingFlowParams accepts when a purchase flow is launched.
 */
package app.trade;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

public final class ProductDetailsParamList extends ArrayList<BillingFlowParams.ProductDetailsParams> {
  
  public ProductDetailsParamList(ProductDetails details, String offerToken) {
    add(
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
    );
  }
}
