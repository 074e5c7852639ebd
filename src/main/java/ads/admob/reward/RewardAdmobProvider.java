/*
 * Acts as the AdMob rewarded-ad provider, tying together the loader, the show callback and the
 * load-limit state. onLoaded creates those helpers, and onFailed starts a background load when
 * AdLoadControl allows it or reports why it did not. onDismiss shows the loaded ad on the current
 * activity in the background. Results return through DecoderInput and PromoSlot, and a state
 * change to 2 for this network triggers a retry.
 */
package ads.admob.reward;

import android.app.Activity;

import ads.admob.AdLoadControl;
import ads.admob.AdMobInitializer;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.ads.core.BannerAd;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.PlayerStates;
import app.task.TaskExecutor;

public final class RewardAdmobProvider extends BannerAd
        implements PlayerStates.StateListener, PromoSlot.SlotParser, DecoderInput.Owner {

    public DecoderInput loader;
    public PromoSlot callback;
    public AdLoadControl loadControl;

    public static volatile RewardAdmobProvider instance;

    public RewardAdmobProvider() {
        super(2, "AdProvRewardAdmob");
        AdMobInitializer.getInstance().setListener(this);
    }

    @Override
    public void onLoaded() {
        // Each helper is created only if it is missing, so repeated calls keep the same objects,
        // and the loader keeps the config object present on the first call.
        if (loader == null) loader = new DecoderInput(config, this);
        if (callback == null) callback = new PromoSlot(this);
        if (loadControl == null) loadControl = new AdLoadControl(1);
    }

    @Override
    public boolean canShow() {
        // Status 3 is the value that DecoderInput.onAdLoaded passes to controller.attachAds.
        return controller.getStatus() == 3;
    }

    @Override
    public void onFailed() {
        String info = "";
        // The diagnostic string is built only when loadControl exists. It is logged, and when
        // loading is refused it becomes the failure's error text.
        if (loadControl != null) {
            info = " canLoad:" + loadControl.isLoadable()
                    + " adn:" + AdUnitConfig.AdNetwork.NETWORK_NAMES.get(type)
                    + " type:" + AdUnitConfig.AdType.TYPE_NAMES.get(loadControl.adType.value.intValue())
                    + " disable:" + loadControl.hasConfig()
                    + " remainsForImpressTime:" + loadControl.remainingImpressSeconds()
                    + " remainsForImpressCnt:" + loadControl.remainingImpressCount()
                    + " remainsForLoadTime:" + loadControl.remainingLoadSeconds()
                    + " remainsForLoadFailLimited:" + loadControl.remainingLoadCount();
        }
        log(info);
        if (loader != null && loadControl != null && loadControl.isLoadable()) {
            TaskExecutor.getInstance().execute(new LoadTask(loader));
        } else {
            // isAbnormal is true only when the loader is missing, so a refusal by loadControl
            // counts as a normal failure, and with loadControl null the error stays unset.
            boolean isAbnormal = false;
            AdInfo2 stateData = AdInfo2.forNoAd(type, config.getType(), controller.label);
            if (loader == null) {
                stateData.setError("Loader is null");
                isAbnormal = true;
            } else if (loadControl != null) stateData.setError(info);
            onLoadFail(stateData, isAbnormal);
        }
    }

    @Override
    public void onDismiss() {
        if (callback != null) {
            String scene = controller.label;
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            // With no current activity the ad cannot be shown, so a display failure is reported
            // instead of running ShowTask.
            if (activity == null) {
                if (callback.owner != null) {
                    RewardAdmobProvider provider = (RewardAdmobProvider) callback.owner;
                    provider.reportDisplayFail(AdInfo2.forReward(provider.controller.label,
                            provider.type, provider.config.getType(), callback.ad, "Activity is null"));
                }
            } else {
                TaskExecutor.getInstance().execute(new ShowTask(callback, activity));
            }
        } else {
            AdInfo2 stateData = AdInfo2.forNoAd(type, config.getType(), controller.label);
            stateData.setError("Shower is null");
            reportDisplayFail(stateData);
        }
    }

    @Override
    public void onStateChanged(int newStateType, int newState) {
        if (newStateType != type) return;
        if (newState == 2) retryLoad();
    }
}
