// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd. It fills no request: loadAd() answers, on the main thread,
// through the listener's onAdLoadFailed with the SDK's no-fill error (204); it is never ready, so showAd() answers
// through onAdDisplayFailed with the SDK's not-ready error (-24).

package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void loadAd() {
        final MaxAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill")));
        }
    }

    public void showAd() {
        final MaxAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onAdDisplayFailed(null, new MaxError(-24, "Attempting to show ad that is not ready")));
        }
    }
}
