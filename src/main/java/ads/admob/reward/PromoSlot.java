/*
 * Turns AdMob full-screen events for the loaded rewarded ad into reports on the owning
 * RewardAdmobProvider. DecoderInput stores the ad here and registers this object as the ad's
 * content callback, and ShowTask later shows that ad. Each event builds an AdInfo2 reward record
 * from the provider's label, network, type and the ad. Impressions also update and save the
 * provider's load-control counters.
 */
package ads.admob.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.admob.AdLoadControl;
import ads.state.AdInfo2;
import app.prefs2.PrefsStore;

public final class PromoSlot extends FullScreenContentCallback {

    public interface SlotParser {
    }

    public SlotParser owner;
    /**
     * This field is set by DecoderInput.onAdLoaded, stays null until a load succeeds, and is
     * replaced by each new successful load.
     */
    public RewardedAd ad;

    public PromoSlot(SlotParser owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        if (owner != null) {
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (owner != null) {
            // The owner must be a RewardAdmobProvider, since every handler casts it to one.
            RewardAdmobProvider provider = (RewardAdmobProvider) owner;
            provider.reportHide(AdInfo2.forReward(provider.controller.label,
                    provider.type, provider.config.getType(), ad, ""));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (owner != null) {
            RewardAdmobProvider provider = (RewardAdmobProvider) owner;
            provider.reportDisplayFail(AdInfo2.forReward(provider.controller.label,
                    provider.type, provider.config.getType(), ad, adError.getMessage()));
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (owner != null) {
            RewardAdmobProvider provider = (RewardAdmobProvider) owner;
            provider.reportImpress(AdInfo2.forReward(provider.controller.label,
                    provider.type, provider.config.getType(), ad, ""));
            AdLoadControl loadControl = provider.loadControl;
            // The impression time is set first so that it is part of the JSON written into
            // PrefsStore under the load-control key.
            loadControl.impressTime.setValue(System.currentTimeMillis());
            PrefsStore.getInstance().putString(loadControl.getKey(), loadControl.toJsonString(), true);
            // impressCount is incremented after the save, so the new count is persisted only by a
            // later save.
            int impressCount = provider.loadControl.impressCount.value;
            provider.loadControl.impressCount.setValue(++impressCount);
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (owner != null) {
            RewardAdmobProvider provider = (RewardAdmobProvider) owner;
            provider.reportClick(AdInfo2.forReward(provider.controller.label,
                    provider.type, provider.config.getType(), ad, ""));
        }
    }
}
