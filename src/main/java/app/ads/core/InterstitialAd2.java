/*
 * Base for a format-2 ad that works through a FullPumper controller. Reports and state changes
 * flow through it, and its analytics events carry the "ads_inter_" prefix. start stores the unit
 * config and must precede retryLoad, which reads it. Reports send action codes 6 for impress, 7
 * for display fail and 8 for hide. A failed load sends action 4 and posts an AdTaskRunnable of
 * kind 0 that later calls retryLoad. The controller answers through onChange, which records scene
 * and info, runs the hook for the state and forwards the change to the listener on the task
 * executor.
 */
package app.ads.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import app.ads.pumper.FullPumper;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.runtime.PlayerStates;
import app.task.TaskExecutor;
import stats.ImpressionTracker;

public abstract class InterstitialAd2 extends AdBase implements PlayerStates.PlayerCallback {

    public PlayerStates.PlayerCallback listener;
    public AdUnitConfig config;
    public FullPumper controller;
    /**
     * Starts at zero and grows with each failed load. Nothing here lowers it, so the retry delay
     * stays at 8 seconds once it reaches 3.
     */
    public int retryCount;

    public InterstitialAd2(int type, @NonNull String tag) {
        super(type, 2, tag);
        controller = new FullPumper(type, 2);
        // As the controller's listener, this object receives every state change in onChange.
        controller.addListener(this);
    }

    public final void start(@NonNull AdUnitConfig adUnitConfig) {
        config = adUnitConfig;
        trackAdEvent(AdInfo2.forNoAd(adUnitConfig.getAdn(), config.getType(), controller.label), "start");
        // Action 1 is sent with an ad-less info carrying the config's network and type and the
        // controller's current label.
        controller.attachAds(1, AdInfo2.forNoAd(config.getAdn(), config.getType(), controller.label));
    }

    public final void reportImpress(@NonNull AdInfo2 info) {
        // recordAdImpression advances the shared counter. The display-fail, hide and click reports
        // only read its current value.
        info.setImpressionIndex(ImpressionTracker.getInstance().recordAdImpression());
        trackAdEvent(info, "impress");
        controller.attachAds(6, info);
    }

    public final void reportDisplayFail(@NonNull AdInfo2 adsInfo) {
        adsInfo.setImpressionIndex(ImpressionTracker.getInstance().getImpressionCount());
        trackAdEvent(adsInfo, "display_fail");
        controller.attachAds(7, adsInfo);
    }

    public final void reportHide(@NonNull AdInfo2 adsInfo) {
        adsInfo.setImpressionIndex(ImpressionTracker.getInstance().getImpressionCount());
        trackAdEvent(adsInfo, "hide");
        controller.attachAds(8, adsInfo);
    }

    public final void retryLoad() {
        controller.attachAds(2, AdInfo2.forNoAd(config.getAdn(), config.getType(), controller.label));
    }

    public final void onLoadFail(@NonNull AdInfo2 adsInfo, boolean report) {
        // When report is false, only the bare "load_fail" analytics event is skipped. The
        // controller update and the retry still run.
        if(report) {
            trackEvent(adsInfo, "load_fail");
        }
        controller.attachAds(4, adsInfo);
        retryCount++;
        // Exponential backoff: 2, 4, then 8 seconds at most
        int timeout = Math.min(3, retryCount);
        // With retryCount 1 the delay is 2^1 = 2 s, and with 2 it is 4 s. With 5, min(3, 5) = 3,
        // giving 8 s.
        long retryTime = (long)Math.pow(2, timeout);
        new Handler(Looper.getMainLooper()).postDelayed(new AdTaskRunnable(this, 0), TimeUnit.SECONDS.toMillis(retryTime));
    }

    public final void reportClick(@NonNull AdInfo2 info) {
        info.setImpressionIndex(ImpressionTracker.getInstance().getImpressionCount());
        trackAdEvent(info, "clicked");
        if (listener != null) {
            listener.onEnter(info);
        }
    }

    @Override
    public final void onChange(int adNetwork, int format, String scene, int state, int event, @NonNull AdInfo2 info) {
        log("onAdsFullStateChanged adn:" + AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork) + " type:" +
                AdUnitConfig.AdType.TYPE_NAMES.get(format) + " scene:" + scene + " state:" + PlayerStates.DisplayState.displayNames.get(state) +
                " event:" + PlayerStates.LoadState.loadNames.get(event) + " info:" + info.toJsonString());
        // Info and scene are saved before the hooks so a subclass reads the change being handled.
        controller.adsInfo = info;
        controller.label = scene;
        if (state == 1) {
            onLoaded();
        } else if (state == 2) {
            onFailed();
        } else if (state == 3) {
        } else if (state == 5) {
            onDismiss();
        }
        // The local copy pins the listener at this moment for the task posted to the executor.
        PlayerStates.PlayerCallback callback = listener;
        if (callback != null) {
            TaskExecutor.getInstance().execute(() -> callback.onChange(adNetwork, format, scene, state, event, info));
        }
    }

    public final boolean isReady() {
        // Status 3 from the controller alone is not enough; canShow must also return true.
        return controller.getStatus() == 3 && canShow();
    }

    // The hooks run on the controller's states: 1 (start) sets the provider up, 2 (loading)
    // loads an ad and 5 (displaying) shows it.
    public abstract void onLoaded();

    public abstract boolean canShow();

    public abstract void onFailed();

    public abstract void onDismiss();


}
