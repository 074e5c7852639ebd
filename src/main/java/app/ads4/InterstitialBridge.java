/*
 * Routes interstitial load and show events from the Mobile Ads SDK to the interstitial handler. On
 * a successful load, loadCallback wires the full-screen callback into the new ad, stores the ad on
 * the loader, then notifies the optional load listener that AdLoaderBase.load placed on this
 * bridge. fullScreenCallback then turns shown, impression, clicked, dismissed and failed-to-show
 * events into the handler's opened, impression, clicked, closed and failed-to-show calls.
 */
package app.ads4;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.adbridge.AdBridge;
import app.ads2.AdLoadListener;

public final class InterstitialBridge extends AdBridge {
    public final ScarInterstitialAdHandler handler;
    public final GmaInterstitialView GmaInterstitial;
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError error) {
            super.onAdFailedToLoad(error);
            // toString passes the error's full text rather than only its message, unlike the
            // banner path.
            InterstitialBridge.this.handler.onAdFailedToLoad(error.getCode(), error.toString());
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd ad) {
            super.onAdLoaded(ad);
            // The handler is told before the ad is stored, so reading the loader's ad during that
            // call still gives the previous value.
            InterstitialBridge.this.handler.onAdLoaded();
            // fullScreenCallback is declared after this field but is read only when the SDK calls
            // back, by which time every field initializer has run.
            ad.setFullScreenContentCallback(InterstitialBridge.this.fullScreenCallback);
            InterstitialBridge.this.GmaInterstitial.ad = ad;
            // Set only by load when it was given a non-null listener; otherwise only the handler
            // hears of the load.
            AdLoadListener loadListener = InterstitialBridge.this.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }

        }
    };
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            InterstitialBridge.this.handler.onAdClicked();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            InterstitialBridge.this.handler.onAdClosed();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
            super.onAdFailedToShowFullScreenContent(error);
            InterstitialBridge.this.handler.onAdFailedToShow(error.getCode(), error.toString());
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            InterstitialBridge.this.handler.onAdImpression();
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            InterstitialBridge.this.handler.onAdOpened();
        }
    };

    public InterstitialBridge(ScarInterstitialAdHandler handler, GmaInterstitialView loader) {
        this.handler = handler;
        this.GmaInterstitial = loader;
    }
}
