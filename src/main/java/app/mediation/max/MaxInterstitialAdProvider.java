/*
 * Drives one AppLovin MAX interstitial through the base class's hooks. onLoaded creates the ad for
 * the current activity when the config type is 2 and a unit id is set; onFailed then asks it to
 * load, while onDismiss shows it if it is ready. MAX callbacks are turned into AdInfo2 reports to
 * the base class, and a successful load resets the retry count and attaches the info to the
 * controller. A PlayerStates change to state 2 for this provider's type triggers retryLoad.
 */
package app.mediation.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.state.AdInfo2;
import app.ads.core.InterstitialAd2;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.PlayerStates;

public final class MaxInterstitialAdProvider extends InterstitialAd2 implements MaxAdListener, PlayerStates.StateListener {
    public static volatile MaxInterstitialAdProvider instance;
    public MaxInterstitialAd interstitialAd;

    public MaxInterstitialAdProvider() {
        super(1, "AdProvInterMax");
        // Registers this provider as the shared MaxSdkInitializer's listener.
        MaxSdkInitializer.getInstance().setListener(this);
    }

    @Override
    public final void onLoaded() {
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // Creates the ad at most once: an existing instance, no foreground activity, another
        // config type or an empty unit id leave it unchanged.
        if (currentActivity != null && this.interstitialAd == null && this.config.getType() == 2 && !this.config.getUnitId().isEmpty()) {
            trackAdEvent(AdInfo2.forNoAd(this.type, this.config.getType(), this.controller.label), "start");
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.config.getUnitId(), currentActivity);
            this.interstitialAd = maxInterstitialAd;
            maxInterstitialAd.setListener(this);
        }
    }

    @Override
    public final boolean canShow() {
        // Throws NullPointerException if onLoaded has not yet created the ad.
        return this.interstitialAd.isReady();
    }

    @Override
    public final void onFailed() {
        // With an ad present, loading starts; without one, the failure is reported with the retry
        // flag set to true.
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd();
            return;
        }
        AdInfo2 forNoAd = AdInfo2.forNoAd(this.type, this.config.getType(), this.controller.label);
        forNoAd.setError("InterAd is null");
        onLoadFail(forNoAd, true);
    }

    @Override
    public final void onDismiss() {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        // The display failure names which check failed: a null ad or one that is not ready.
        if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) {
            AdInfo2 forNoAd = AdInfo2.forNoAd(this.type, this.config.getType(), this.controller.label);
            forNoAd.setError(this.interstitialAd == null ? "InterAd is null" : "InterAd is not ready");
            reportDisplayFail(forNoAd);
            return;
        }
        this.interstitialAd.showAd();
    }

    @Override
    public final void onStateChanged(int i, int i2) {
        if (i == this.type && i2 == 2) {
            retryLoad();
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        reportClick(AdInfo2.forMax(this.controller.label, this.type, this.config.getType(), maxAd));
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        reportDisplayFail(AdInfo2.forMaxDetailed(this.controller.label, this.type, this.config.getType(), maxAd, maxError.getMessage()));
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        reportImpress(AdInfo2.forMax(this.controller.label, this.type, this.config.getType(), maxAd));
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        reportHide(AdInfo2.forMax(this.controller.label, this.type, this.config.getType(), maxAd));
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        // Load errors use AdInfo2.create with the MAX message, because this callback receives no
        // MaxAd.
        onLoadFail(AdInfo2.create(this.type, this.config.getType(), this.controller.label, maxError.getMessage()), true);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        AdInfo2 forMax = AdInfo2.forMax(this.controller.label, this.type, this.config.getType(), maxAd);
        trackAdEvent(forMax, "loaded");
        // Reset first so that later failures count retries from zero.
        this.retryCount = 0;
        this.controller.attachAds(3, forMax);
    }
}
