/*
 * Drives one AppLovin MAX rewarded ad through the same base-class hooks as the interstitial
 * provider, but for config type 1 and via MaxRewardedAd.getInstance. onLoaded creates and listens
 * to the ad, onFailed asks it to load, and onDismiss shows it when it is ready. MAX callbacks
 * become AdInfo2 reports. A reward builds a RewardConfig, stores its JSON on the info, records the
 * impression count, tracks a reward event and passes the info to the listener's onExit.
 */
package app.mediation.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import ads.state.RewardConfig;
import ads.state.AdInfo2;

import app.ads.core.BannerAd;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.PlayerStates;
import stats.ImpressionTracker;

public final class MaxRewardedAdProvider extends BannerAd implements MaxRewardedAdListener, PlayerStates.StateListener {
    public static volatile MaxRewardedAdProvider instance;
    public MaxRewardedAd rewardedAd;

    public MaxRewardedAdProvider() {
        super(1, "ProvRewardMax");
        MaxSdkInitializer.getInstance().setListener(this);
    }

    /**
     * Start and completion events are ignored; only the display, hide, click, load and reward
     * callbacks report.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onLoaded() {
        Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // Creates the ad only when none exists, an activity is in front, the config type is 1 and
        // the unit id is non-empty.
        if (currentActivity != null && this.rewardedAd == null && this.config.getType() == 1 && !this.config.getUnitId().isEmpty()) {
            MaxRewardedAd instance = MaxRewardedAd.getInstance(this.config.getUnitId(), currentActivity);
            this.rewardedAd = instance;
            instance.setListener(this);
            return;
        }
        // Reached whenever any condition above fails.
        log("doStart activity is null");
    }

    @Override
    public final boolean canShow() {
        // Throws NullPointerException if called before onLoaded has created the ad.
        return this.rewardedAd.isReady();
    }

    @Override
    public final void onFailed() {
        if (this.rewardedAd != null) {
            this.rewardedAd.loadAd();
            return;
        }
        // Unlike the load-fail callback, this no-ad info is keyed by config.getAdn() rather than
        // this.type.
        AdInfo2 forNoAd = AdInfo2.forNoAd(this.config.getAdn(), this.config.getType(), this.controller.label);
        forNoAd.setError("RewardAd instance is null");
        onLoadFail(forNoAd, true);
    }

    @Override
    public final void onDismiss() {
        MaxRewardedAd maxRewardedAd = this.rewardedAd;
        if (maxRewardedAd == null || !maxRewardedAd.isReady()) {
            // Reuses the controller's current adsInfo, so the error text is written onto that
            // shared object.
            AdInfo2 errorInfo = this.controller.adsInfo;
            errorInfo.setError(this.rewardedAd == null ? "RewardAd is null" : "RewardAd is not ready");
            reportDisplayFail(errorInfo);
            return;
        }
        this.rewardedAd.showAd();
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
        onLoadFail(AdInfo2.create(this.type, this.config.getType(), this.controller.label, maxError.getMessage()), true);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        AdInfo2 forMax = AdInfo2.forMax(this.controller.label, this.type, this.config.getType(), maxAd);
        trackAdEvent(forMax, "loaded");
        // Reset before attaching so that the next failure count restarts from zero.
        this.retryCount = 0;
        this.controller.attachAds(3, forMax);
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // Detailed info with an empty message, since no error applies.
        AdInfo2 forMaxDetailed = AdInfo2.forMaxDetailed(this.controller.label, this.type, this.config.getType(), maxAd, "");
        RewardConfig rewardConfig = new RewardConfig();
        // A null reward leaves amount and label at whatever a new RewardConfig starts with.
        if (maxReward != null) {
            rewardConfig.amount.setValue(maxReward.getAmount());
            rewardConfig.label.setValue(maxReward.getLabel());
        }
        // The reward JSON is copied into the info's reward, with no field left out.
        forMaxDetailed.reward.populate(rewardConfig.toJson(), null);
        // Tags the reward with the current impression count from ImpressionTracker.
        forMaxDetailed.setImpressionIndex(ImpressionTracker.getInstance().getImpressionCount());
        trackAdEvent(forMaxDetailed, "reward");
        // Read once into a local so that the null check and the call use the same listener.
        PlayerStates.PlayerCallback rewardCallback = this.listener;
        if (rewardCallback != null) {
            rewardCallback.onExit(forMaxDetailed);
        }
    }
}
