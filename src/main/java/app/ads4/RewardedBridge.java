/*
 * Routes rewarded-ad events from the Mobile Ads SDK to the rewarded handler, following the same
 * pattern as the interstitial bridge plus a reward listener. loadCallback attaches
 * fullScreenCallback to each newly loaded ad, stores it on the RewardedLoader so show2 can present
 * it, then calls the optional load listener. rewardCallback is the listener that
 * RewardedLoader.show2 hands to show.
 */
package app.ads4;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.adbridge.AdBridge;
import app.ads2.AdLoadListener;

public final class RewardedBridge extends AdBridge {
    public final ScarRewardedAdHandler handler;
    public final RewardedLoader GmaRewarded;
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError error) {
            super.onAdFailedToLoad(error);
            RewardedBridge.this.handler.onAdFailedToLoad(error.getCode(), error.toString());
        }

        @Override
        public final void onAdLoaded(@NonNull RewardedAd ad) {
            super.onAdLoaded(ad);
            // The handler is notified before the ad is stored on the loader, so it cannot yet see
            // the new ad there.
            RewardedBridge.this.handler.onAdLoaded();
            ad.setFullScreenContentCallback(RewardedBridge.this.fullScreenCallback);
            // This is the field show2 checks; until it is set, showing reports an error instead.
            RewardedBridge.this.GmaRewarded.ad = ad;
            AdLoadListener loadListener = RewardedBridge.this.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }

        }
    };
    /**
     * The reward's type and amount are not passed on; the handler only learns that a reward was
     * earned.
     */
    public final OnUserEarnedRewardListener rewardCallback = new OnUserEarnedRewardListener() {
        @Override
        public final void onUserEarnedReward(@NonNull RewardItem item) {
            RewardedBridge.this.handler.onUserEarnedReward();
        }
    };
    /**
     * Dismissed maps to onAdClosed and shown to onAdOpened; every other event keeps its name.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            RewardedBridge.this.handler.onAdClicked();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            RewardedBridge.this.handler.onAdClosed();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
            super.onAdFailedToShowFullScreenContent(error);
            RewardedBridge.this.handler.onAdFailedToShow(error.getCode(), error.toString());
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            RewardedBridge.this.handler.onAdImpression();
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            RewardedBridge.this.handler.onAdOpened();
        }
    };

    public RewardedBridge(ScarRewardedAdHandler handler, RewardedLoader loader) {
        this.handler = handler;
        this.GmaRewarded = loader;
    }
}
