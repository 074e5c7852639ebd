/*
 * Links a consume result to an acknowledgement. A successful consume sends action 1 through
 * DecoderInput, and a failed one reports the message to the stored callback.
 */
package billing.order;

import app.billing.PurchaseInfo;
import billing.trade.ProductRecord;

public final class PromoSlot {

    public final PurchaseInfo purchase;
    public final ProductRecord.ProductListener callback;

    public PromoSlot(PurchaseInfo purchase, ExecuteResultCallback callback) {
        this.purchase = purchase;
        this.callback = callback;
    }

    public final void onConsumeResult(int code, PurchaseInfo info, String msg) {
        final PurchaseInfo purchase = this.purchase;
        final ProductRecord.ProductListener callback = this.callback;
        if (code == 0) {
            // The order id comes from the profile id value in info, and the token from the
            // purchase stored here. Both paths read info, so it must be non-null.
            DecoderInput.acknowledgeOrder(1, callback, info.obfuscatedProfileId.value, purchase.getPurchaseToken());
        } else if (callback != null) {
            callback.onProductUpdate(info.obfuscatedProfileId.value, msg, false);
        }
    }
}
