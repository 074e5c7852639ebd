package app.cast2;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m8;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

import app.network.NetworkMonitor;

/**
 * Three actions chosen by kind, and the required types of target and argument depend on the kind.
 */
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
                final NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                final NetworkMonitor.Listener listener = (NetworkMonitor.Listener) this.argument;
                // networkType is read under the monitor's lock, but the listener is called outside
                // it, so the callback never runs while holding the lock.
                synchronized (networkMonitor.lock) {
                    networkType = networkMonitor.networkType;
                }
                listener.onNetworkTypeChanged(networkType);
                return;
            default:
                BannerViewModel.ʼʾ((Consumer) this.target, (BannerView) this.argument);
                return;
        }
    }
}
