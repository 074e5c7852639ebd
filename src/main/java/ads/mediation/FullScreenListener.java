/*
 * Relays a loaded interstitial's full-screen events to the mediation listener, always naming the
 * adapter as the ad source: showing becomes onAdOpened and dismissal becomes onAdClosed.
 */
package ads.mediation;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

@VisibleForTesting
public final class FullScreenListener extends FullScreenContentCallback {
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    @VisibleForTesting
    public final MediationInterstitialListener listener;

    public FullScreenListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Only these two events are overridden; any other full-screen callbacks keep the base class
     * behaviour.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}
