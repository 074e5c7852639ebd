/*
 * Adapts the Mobile Ads banner listener to the app's event listener: each SDK callback first runs
 * the base AdListener method, then is forwarded one-to-one to the handler given at construction. A
 * failed load also detaches the loader's view from its container before reporting.
 */
package app.ads4;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import app.adbridge.AdBridge;
import app.adevents.AdEventListener;

public final class BannerBridge extends AdBridge {
    public final AdEventListener eventListener;
    public final BannerLoader loader;
    public final AdListener adListener = new AdListener() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            BannerBridge.this.eventListener.onAdClicked();
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
            BannerBridge.this.eventListener.onAdClosed();
        }

        // The loader's container and view may each be null, so both are checked before removing
        // the view; only the error's code and message are passed on.
        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError error) {
            super.onAdFailedToLoad(error);
            BannerLoader bannerLoader = BannerBridge.this.loader;
            ViewGroup container = bannerLoader.container;
            if (container != null) {
                AdView adView = bannerLoader.adView;
                if (adView != null) {
                    container.removeView(adView);
                }
            }

            BannerBridge.this.eventListener.onAdFailedToLoad(error.getCode(), error.getMessage());
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            BannerBridge.this.eventListener.onAdImpression();
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            BannerBridge.this.eventListener.onAdLoaded();
        }

        @Override
        public final void onAdOpened() {
            super.onAdOpened();
            BannerBridge.this.eventListener.onAdOpened();
        }
    };

    /**
     * The handler becomes the AdEventListener that every callback forwards to; loader gives the
     * failure path access to the view and its container.
     */
    public BannerBridge(ScarBannerAdHandler handler, BannerLoader loader) {
        this.eventListener = handler;
        this.loader = loader;
    }
}
