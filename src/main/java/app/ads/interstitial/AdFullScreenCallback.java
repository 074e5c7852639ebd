/*
 * Receives full-screen lifecycle events for one AdMob interstitial and passes them to the owning
 * PromoSlot as AdInfo2 reports. AdMobInitializer.onAdLoaded stores the loaded ad here right before
 * attaching this callback to it, and ActionTask type 0 shows that stored ad. When the listener is
 * null, each handler does nothing beyond its super call. The listener is always cast to PromoSlot,
 * so any other ShowListener implementation throws ClassCastException. Impressions also update the
 * slot's AdLoadControl.
 */
package app.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.admob.AdLoadControl;
import ads.state.AdInfo2;
import app.prefs2.PrefsStore;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    
    /**
     * Overwritten on each successful load. Each report includes it, and ActionTask type 0 calls
     * show on it.
     */
    public InterstitialAd ad;
    
    public ShowListener listener;
    
    public AdFullScreenCallback(ShowListener showListener) {
        listener = showListener;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();

        if (listener != null) {
            PromoSlot slot = (PromoSlot) listener;

            // Clicks, dismissals and impressions are reported with an empty error string. Only
            // display failures carry text, which is the SDK's AdError message.
            slot.reportClick(AdInfo2.forInterstitial(
                slot.controller.label,
                slot.type,
                slot.config.getType(),
                ad,
                ""
            ));
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        if (listener != null) {
            PromoSlot slot = (PromoSlot) listener;

            slot.reportHide(AdInfo2.forInterstitial(
                slot.controller.label,
                slot.type,
                slot.config.getType(),
                ad,
                ""
            ));
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        if (listener != null) {
            PromoSlot slot = (PromoSlot) listener;

            slot.reportDisplayFail(AdInfo2.forInterstitial(
                slot.controller.label,
                slot.type,
                slot.config.getType(),
                ad,
                adError.getMessage()
            ));
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();

        if (listener != null) {
            PromoSlot slot = (PromoSlot) listener;

            slot.reportImpress(AdInfo2.forInterstitial(
                slot.controller.label,
                slot.type,
                slot.config.getType(),
                ad,
                ""
            ));

            // impressTime is stamped and the limiter saved to PrefsStore before impressCount is
            // incremented. Moving the increment changes what gets persisted.
            AdLoadControl limiter = slot.loadLimiter;
            // The stamp uses wall-clock milliseconds from System.currentTimeMillis.
            limiter.impressTime.setValue(System.currentTimeMillis());
            PrefsStore.getInstance().putString(limiter.getKey(), limiter.toJsonString(), true);
            
            limiter.impressCount.setValue(limiter.impressCount.value + 1);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // No report is sent when content is shown. Only onAdImpression changes the limiter.
        super.onAdShowedFullScreenContent();
    }

    // ------------------------------------------------

    public interface ShowListener {

    }
    
}
