// Stand-in for the BidMachine SDK's UnifiedBannerAdCallback: the events a network's banner reports.

package io.bidmachine.unified;

import android.view.View;

import io.bidmachine.utils.BMError;

public interface UnifiedBannerAdCallback {
    void onAdLoaded(View adView);

    void onAdLoadFailed(BMError error);

    void onAdShown();

    void onAdShowFailed(BMError error);

    void onAdClicked();

    void onAdExpired();
}
