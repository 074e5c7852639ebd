/*
 * Converts the billing library's product details into the app's ProductDetails2 models and passes
 * them on. Each detail is classified by product type and copied field by field. Its price comes
 * either from the one-time offer or from the pricing phases of the first subscription offer. Null
 * details and details of any other type are dropped. The resulting list is logged as JSON and then
 * handed, with the error text and success flag, to the sync callback.
 */
package app.trade;

import app.billing.Product;
import app.billing.ProductDetails2;
import app.billing.PurchaseCallback;
import products.SkuSyncCallback;
import com.android.billingclient.api.ProductDetails;
import json.JsonModel;

import java.util.ArrayList;
import java.util.List;

public final class ProductQueryCallback implements PurchaseCallback {
  
  public final BillingTradeManager owner;
  public final int type;
  public final SkuSyncCallback callback;
  
  @Override
  public void onQueryResult(String error,
      List result, boolean success) {
    // This stays empty on failure, so the callback receives an empty list rather than null.
    ArrayList<ProductDetails2> products = new ArrayList<>();
    if (success) {
      // This is an unchecked cast: the raw list must hold ProductDetails, as
      // ProductDetailsListener supplies it.
      for (ProductDetails details : (List<ProductDetails>) result) {
        ProductDetails2 product = null;
        // The labelled block lets an unrecognised type break out with product still null, which
        // skips that entry without ending the loop.
        convert: {
          if (details != null) {
            ProductDetails2 item = new ProductDetails2();
            // 2 = in-app product, 1 = subscription; other types are skipped
            if ("inapp".equals(details.getProductType())) {
              item.type.setValue(2);
            } else {
              if (!"subs".equals(details.getProductType())) {
                break convert;
              }
              item.type.setValue(1);
            }
            item.id.setValue(details.getProductId());
            item.name.setValue(details.getName());
            item.title.setValue(details.getTitle());
            item.description.setValue(details.getDescription());
            if (item.type.value.intValue() == 2) {
              ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer =
                  details.getOneTimePurchaseOfferDetails();
              // A one-time product without an offer leaves its price fields unset.
              if (oneTimeOffer != null) {
                item.csmInfo.formattedPrice.setValue(oneTimeOffer.getFormattedPrice());
                item.csmInfo.priceAmountMicros.setValue(oneTimeOffer.getPriceAmountMicros());
                item.csmInfo.priceCurrencyCode.setValue(oneTimeOffer.getPriceCurrencyCode());
              }
            } else if (item.type.value.intValue() == 1) {
              List<ProductDetails.SubscriptionOfferDetails> offers =
                  details.getSubscriptionOfferDetails();
              // A subscription with a null or empty offer list leaves subs untouched.
              if (offers != null && !offers.isEmpty()) {
                // only the first offer's pricing phases are used
                ProductDetails.PricingPhases pricingPhases = offers.get(0).getPricingPhases();
                ArrayList<Product.Trial> phases = new ArrayList<>();
                // Phases are copied in list order; for example, two pricing phases become two
                // Trial entries, with the first phase first.
                for (ProductDetails.PricingPhase phase : pricingPhases.getPricingPhaseList()) {
                  Product.Trial pricingPhase = new Product.Trial();
                  pricingPhase.formattedPrice.setValue(phase.getFormattedPrice());
                  pricingPhase.priceAmountMicros.setValue(phase.getPriceAmountMicros());
                  pricingPhase.currency.setValue(phase.getPriceCurrencyCode());
                  pricingPhase.billingCycleCount.setValue(phase.getBillingCycleCount());
                  pricingPhase.billingPeriod.setValue(phase.getBillingPeriod());
                  pricingPhase.recurrence.setValue(phase.getRecurrenceMode());
                  phases.add(pricingPhase);
                }
                // Clearing first makes subs hold only this offer's phases, and it ends up empty
                // when the offer has none.
                item.subs.clear();
                if (!phases.isEmpty()) {
                  item.subs.addAll(phases);
                }
              }
            }
            product = item;
          }
        }
        if (product != null) {
          products.add(product);
        }
      }
    }
    // This is logged on failure too, with an empty products array and the error text.
    owner.log("query result type:" + Product.Type.typeNames.get(Integer.valueOf(type))
        + " success:" + success + " products:" + JsonModel.listToJsonArray(products) + " error:" + error);
    if (callback != null) {
      callback.onSyncSku(error, products, success);
    }
  }
  
  public ProductQueryCallback(BillingTradeManager owner,
      int type, SkuSyncCallback callback) {
    this.owner = owner;
    this.type = type;
    this.callback = callback;
  }
}
