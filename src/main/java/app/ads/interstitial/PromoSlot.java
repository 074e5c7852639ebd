/*
 * AdMob interstitial provider built on InterstitialAd2. It owns a load callback, a full-screen
 * callback and an AdLoadControl limiter, all created lazily in onLoaded, and the base class's
 * hooks drive it. onFailed starts a load on the main thread when the limiter allows; otherwise it
 * reports a no-ad failure with diagnostics. onDismiss shows the loaded ad on the current Activity
 * through ActionTask type 0. AdMobInitializer and AdFullScreenCallback call back into this class
 * by casting their listeners to it. onStateChanged retries the load when this provider's type
 * reaches status 2.
 */
package app.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.admob.AdLoadControl;
import app.runtime.PlayerStates;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.ads.core.InterstitialAd2;
import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;

/**
 * Реализация рекламного провайдера Interstitial для AdMob.
 * Управляет загрузкой и показом рекламы и повторной загрузкой
 * после смены состояния сети.
 */
public final class PromoSlot extends InterstitialAd2 implements
  AdMobInitializer.LoadListener,
  AdFullScreenCallback.ShowListener,
  PlayerStates.StateListener {

    // ---------------------------------------------------
    
    public static volatile PromoSlot instance;
    
    public AdFullScreenCallback fullScreenCallback;
    public AdMobInitializer loadCallback;
    public AdLoadControl loadLimiter;

    // ---------------------------------------------------
    
    public PromoSlot() {
        super(2, "AdProvInterAdmob");
        
        // Registers with the ads.admob.AdMobInitializer singleton, a different class from the
        // same-named load callback in this package.
        ads.admob.AdMobInitializer.getInstance().setListener(this);
    }

    // ---------------------------------------------------

    @Override
    public final void onLoaded() {
        // Each object is created only once, so repeated onLoaded calls keep the same instances.
        // loadCallback holds the config reference current at its creation.
        if (loadCallback == null) loadCallback = new AdMobInitializer(config, this);

        if (fullScreenCallback == null) fullScreenCallback = new AdFullScreenCallback(this);
        
        // The limiter is built with 2, the same number passed to the super constructor.
        if (loadLimiter == null) loadLimiter = new AdLoadControl(2);
    }

    @Override
    public final boolean canShow() {
        // Readiness depends only on the controller status. 3 is the value
        // AdMobInitializer.onAdLoaded passes to attachAds.
        return controller.getStatus() == 3;
    }

    @Override
    public final void onFailed() {
        // derr is built once and used both for the log and, when loading is blocked, as the
        // failure's error text. Without a limiter it is empty.
        String derr;
        if (loadLimiter != null) {
            derr = " canLoad:" + loadLimiter.isLoadable()
              + " adn:" + AdUnitConfig.AdNetwork.NETWORK_NAMES.get(type)
              + " type:" + AdUnitConfig.AdType.TYPE_NAMES.get(loadLimiter.adType.value)
              + " disable:" + loadLimiter.hasConfig()
              + " remainsForImpressTime:" + loadLimiter.remainingImpressSeconds()
              + " remainsForImpressCnt:" + loadLimiter.remainingImpressCount()
              + " remainsForLoadTime:" + loadLimiter.remainingLoadSeconds()
              + " remainsForLoadFailLimited:" + loadLimiter.remainingLoadCount();
        } else {
            derr = "";
        }

        log(derr);

        // A load starts only when the loader and the limiter both exist and the limiter reports
        // loadable. Otherwise the method falls through to a no-ad report.
        if (loadCallback != null && loadLimiter != null && loadLimiter.isLoadable()) {
            // Загрузка запускается через TaskExecutor
            TaskExecutor.getInstance().runOnMain(new InterstitialTask(loadCallback, 0));
            return;
        }

        String adn = controller.label;
        AdInfo2 info = AdInfo2.forNoAd(type, config.getType(), adn);

        // With no loader the error is "Loader is null". With a limiter it is the diagnostic
        // string. With a loader but no limiter, no error is set here.
        if (loadCallback == null) {
            info.setError("Loader is null");
        } else if (loadLimiter != null) {
            info.setError(derr);
        }

        onLoadFail(info, loadCallback == null);
    }

    @Override
    public final void onDismiss() {
        // Without a full-screen callback there is no ad to show, so a display failure is reported
        // immediately.
        if (fullScreenCallback == null) {
            String adn = controller.label;
            AdInfo2 info = AdInfo2.forNoAd(type, config.getType(), adn);
            info.setError("Shower is null");
            reportDisplayFail(info);

            return;
        }

        String adn = controller.label;
        Activity current = ActivityLifecycleTracker.getInstance().getCurrentActivity();

        // With no current Activity, the display failure goes through the callback's listener,
        // which is this slot when onLoaded created it, and it includes the stored ad.
        if (current == null) {
            AdFullScreenCallback.ShowListener showListener = fullScreenCallback.listener;
            if (showListener != null) {
                InterstitialAd ad = fullScreenCallback.ad;
                PromoSlot slot = (PromoSlot) showListener;
                slot.reportDisplayFail(AdInfo2.forInterstitial(
                  slot.controller.label,
                  slot.type,
                  slot.config.getType(),
                  ad,
                  "Activity is null"
                ));
            }

            return;
        }

        // The show runs on the main thread through ActionTask type 0, which calls show on
        // fullScreenCallback.ad.
        TaskExecutor.getInstance().runOnMain(new ActionTask(0, fullScreenCallback, current));
    }

    @Override
    public final void onStateChanged(int networkType, int status) {
        // Only status 2 for this slot's own type triggers retryLoad. Other types and other
        // statuses are ignored.
        if (networkType == type && status == 2) retryLoad();
    }
    
}
