/*
 * Result callback for AdMob interstitial loads. InterstitialTask type 0 passes it to
 * InterstitialAd.load along with the unit id from request, and the SDK calls back here. On success
 * it attaches the slot's full-screen callback to the new ad, tracks a "loaded" event and passes
 * the info to the controller with 3. On failure it reports a no-ad event through onLoadFail. Both
 * paths update the slot's AdLoadControl, and the listener is cast to PromoSlot.
 */
package app.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;

public final class AdMobInitializer extends InterstitialAdLoadCallback {
    
    public final LoadListener listener;
    public AdUnitConfig request;
    
    public AdMobInitializer(@NonNull AdUnitConfig unitConfig, LoadListener loadListener) {
        request = unitConfig;
        listener = loadListener;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);

        if (listener != null) {
            PromoSlot slot = (PromoSlot) listener;

            String networkName = slot.controller.label;

            AdInfo2 info = AdInfo2.forNoAd(
                slot.config.getAdn(),
                slot.config.getType(),
                networkName
            );

            // The SDK's failure message becomes the error text of the no-ad info passed to the
            // slot.
            info.setError(error.getMessage());

            // The true flag is passed here on every load failure. PromoSlot.onFailed passes true
            // only when it has no loader.
            slot.onLoadFail(info, true);

            // Failures add 1 and a successful load resets it to 0, so loadCount holds the
            // failures since the last success.
            slot.loadLimiter.loadCount.setValue(slot.loadLimiter.loadCount.value + 1);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        super.onAdLoaded(ad);

        if (listener != null) {
            PromoSlot slot = (PromoSlot) listener;

            AdFullScreenCallback callback = slot.fullScreenCallback;
            // If the slot has no full-screen callback, the ad is still reported as loaded, but its
            // show events reach no listener.
            if (callback != null) {
                callback.ad = ad;
                ad.setFullScreenContentCallback(callback);
            }

            AdInfo2 info = AdInfo2.forInterstitial(
                slot.controller.label,
                slot.config.getAdn(),
                slot.config.getType(),
                ad,
                ""
            );

            slot.trackAdEvent(info, "loaded");

            // retryCount is cleared before the controller is told, so the next failure counts from
            // zero. Status 3 given here is the value PromoSlot.canShow waits for.
            slot.retryCount = 0;
            slot.controller.attachAds(3, info);

            // loadTime records when this success happened, in wall-clock milliseconds.
            slot.loadLimiter.loadTime.setValue(System.currentTimeMillis());
            slot.loadLimiter.loadCount.setValue(0);
        }
    }

    // ------------------------------------------------

    public interface LoadListener {

    }
    
}
