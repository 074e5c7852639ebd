/*
 * Receives the outcome of a rewarded-ad load and feeds it back into the owning
 * RewardAdmobProvider. A LoadTask passes this object to RewardedAd.load. On success, the ad goes
 * to the provider's PromoSlot, is recorded with the controller, and the counters reset. On
 * failure, a no-ad record carrying the error is reported.
 */
package ads.admob.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.admob.AdLoadControl;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;

public final class DecoderInput extends RewardedAdLoadCallback {

    public interface Owner {
    }

    public Owner owner;
    public AdUnitConfig adn;

    public DecoderInput(@NonNull AdUnitConfig adn, Owner owner) {
        this.adn = adn;
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // The owner must be a RewardAdmobProvider because it is cast to one here, and a null owner
        // makes the callback do nothing.
        if (owner != null) {
            RewardAdmobProvider provider = (RewardAdmobProvider) owner;
            String scene = provider.controller.label;
            AdInfo2 stateData = AdInfo2.forNoAd(provider.config.getAdn(), provider.config.getType(), scene);
            stateData.setError(adError.getMessage());
            // Each failed load increments loadCount after reporting. A successful load resets
            // it to 0.
            provider.onLoadFail(stateData, true);

            int loadCount = provider.loadControl.loadCount.value;
            provider.loadControl.loadCount.setValue(++loadCount);
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd loadedAd) {
        super.onAdLoaded(loadedAd);
        if (owner != null) {
            RewardAdmobProvider provider = (RewardAdmobProvider) owner;
            // Linking the ad to the PromoSlot is what lets later show, click and dismiss events
            // reach the provider.
            if (provider.callback != null) {
                provider.callback.ad = loadedAd;
                loadedAd.setFullScreenContentCallback(provider.callback);
            }
            AdInfo2 stateData = AdInfo2.forReward(provider.controller.label,
                    provider.config.getAdn(), provider.config.getType(), loadedAd, "");
            provider.trackAdEvent(stateData, "loaded");
            provider.retryCount = 0;
            // Status 3 is the value canShow checks for, so this marks the ad as ready to show.
            provider.controller.attachAds(3, stateData);
            AdLoadControl loadControl = provider.loadControl;
            loadControl.loadTime.setValue(System.currentTimeMillis());
            provider.loadControl.loadCount.setValue(0);
        }
    }
}
