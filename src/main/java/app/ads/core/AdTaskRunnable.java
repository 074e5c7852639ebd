/*
 * Runs one action chosen by kind. Kind 0 retries an interstitial load, and kind 1 tears down a
 * banner view and notifies the ad manager. Any other kind passes the target to OfferRequest's
 * static ʼ method.
 */
package app.ads.core;

import app.player.view.BannerView2;
import app.ads5.AdManager;
import app.util.LayoutUtils;

import com.my.tracker.recsys.OfferRequest;

public final class AdTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public AdTaskRunnable(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        // The target is cast to the type its kind expects, so a mismatched pair throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((InterstitialAd2)target).retryLoad();
                return;
            case 1:
                BannerView2 ad = (BannerView2)target;
                if(ad.adListener != null) {
                    LayoutUtils.detach(ad.adListener);
                    // The banner's listener is detached before the scene is destroyed and the
                    // manager is handed the banner.
                    AdManager.getInstance().destroyScene("player_ads_banner");
                    ad.logMessage("doHide destroy");
                    AdManager.getInstance().notifyBanner(ad);
                }
                return;
            default: {
                OfferRequest request = (OfferRequest)target;
                OfferRequest.ʼ(request);
            }
        }
    }

}
