/*
 * Translates events from an AdView2 banner into calls on the unified banner callback, so load,
 * show, failure and click events reach it, while video, expand and close events are ignored. Load
 * failures are split into an expiry notice and a mapped error. A click is reported to the callback
 * first, and the IAB click callback runs only when the browser helper invokes the Runnable it is
 * given.
 */
package app.bid.banner;

import androidx.annotation.NonNull;

import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.utils.IabUtils;

import whisper.mraid.AdEventListener;

import app.utils.IabClickCallback;
import app.utils.UserStore;

import app.status.StatusResult;
import whisper.mraid.AdView2;

public final class BannerAdListener implements AdEventListener {

    @NonNull
    private final UnifiedBannerAdCallback callback;

    public BannerAdListener(@NonNull UnifiedBannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(@NonNull AdView2 adView, @NonNull StatusResult result) {
        // code 6 means the ad expired
        if (result.code == 6) {
            callback.onAdExpired();
        }
        else {
            // Any other failure code is converted by IabUtils.mapError before it is reported.
            callback.onAdLoadFailed(IabUtils.mapError(result));
        }
    }

    @Override
    public void onLoaded(@NonNull AdView2 adView) {
        callback.onAdLoaded(adView);
    }

    @Override
    public void onOpenBrowser(@NonNull AdView2 adView,
                              @NonNull String url,
                              @NonNull final IabClickCallback iabClickCallback) {
        // The click is reported before the URL is handed off, so it is counted even if opening the
        // browser goes wrong.
        callback.onAdClicked();
        // The IAB click callback is wrapped in a Runnable and passed to UserStore.openInBrowser,
        // so it fires only when that helper runs it.
        UserStore.openInBrowser(adView.getContext(), url, new Runnable() {
            @Override
            public void run() {
                iabClickCallback.onClick();
            }
        });
    }

    /**
     * Video playback requests produce no callback.
     */
    @Override
    public void onPlayVideo(@NonNull AdView2 adView, @NonNull String url) {
    }

    @Override
    public void onShowFailed(@NonNull AdView2 adView, @NonNull StatusResult result) {
        callback.onAdShowFailed(IabUtils.mapError(result));
    }

    @Override
    public void onShown(@NonNull AdView2 adView) {
        callback.onAdShown();
    }

    /**
     * Expand and close events are not forwarded to the unified callback.
     */
    @Override
    public void onExpand(@NonNull AdView2 adView) {

    }

    @Override
    public void onClose(@NonNull AdView2 adView) {

    }

}
