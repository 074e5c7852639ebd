package app.ads5;

import android.app.Activity;

import org.robolectric.Robolectric;

import ads.admob.AdMobInitializer;
import ads.admob.reward.RewardAdmobProvider;
import app.ads.AdInitializeProvider;
import app.ads.InterstitialProvider;
import app.ads.RewardedProvider;
import app.ads.interstitial.PromoSlot;
import app.lifecycle.ActivityLifecycleTracker;
import app.mediation.max.MaxInterstitialAdProvider;
import app.mediation.max.MaxRewardedAdProvider;
import app.mediation.max.MaxSdkInitializer;
import app.settings.SettingsStore;
import scenes.SceneManager;

/** The ad tests' start: scenes and pools of earlier tests stay subscribed to the trackers they were made with. */
public final class AdSingletons {
    private AdSingletons() {
    }

    /** Drops the settings and the ad singletons, and puts a new activity on screen. */
    public static Activity freshWithActivity() {
        SettingsStore.shared = null;
        ActivityLifecycleTracker.instance = null;
        SceneManager.instance = null;
        AdManager.instance = null;
        PromoSlot.instance = null;
        MaxInterstitialAdProvider.instance = null;
        InterstitialProvider.instance = null;
        RewardAdmobProvider.instance = null;
        MaxRewardedAdProvider.instance = null;
        RewardedProvider.instance = null;
        AdMobInitializer.instance = null;
        MaxSdkInitializer.instance = null;
        AdInitializeProvider.instance = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLifecycleTracker.getInstance().onActivityResumed(activity);
        return activity;
    }
}
