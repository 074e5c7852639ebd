/*
 * Defers one of three two-argument calls chosen by kind. These are a rewarded callback to m8.a, a
 * one-off delivery of the current network type to a listener, or a BannerViewModel static taking a
 * consumer and a banner view.
 */
package app.cast2;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m8;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class RewardRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RewardRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int networkType;
        switch (this.kind) {
            case 0:
                m8.a((RewardedCallback) this.target, (Rewarded) this.argument);
                return;
            case 1:
                final NetworkTypeObserver networkMonitor = (NetworkTypeObserver) this.target;
                final NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) this.argument;
                // getNetworkType reads the type under the observer's lock, but the listener is
                // called outside it, so the callback never runs while holding the lock.
                networkType = networkMonitor.getNetworkType();
                // The listener receives the type as read when the runnable runs, not when it was
                // built, so a change in between is reflected.
                listener.onNetworkTypeChanged(networkType);
                return;
            // Any kind above 1 lands here, with target a Consumer and argument a BannerView.
            default:
                BannerViewModel.ʼʾ((Consumer) this.target, (BannerView) this.argument);
                return;
        }
    }
}
