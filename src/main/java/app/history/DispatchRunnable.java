/*
 * Runs one of seven fixed actions on a stored target, picked by the integer kind, so one Runnable
 * class can carry several different deferred calls. The target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException when run.
 */
package app.history;

import com.renlarix.sdk.mraid.MraidAdRendererContainer;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import ads.core.CastLauncher;

import app.status.view.StartScheduler;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 is the one this package uses: HistoryPageView.reloadItems posts it to refresh its
        // adapter. Any kind outside 0 to 5 falls through to the default branch.
        switch (kind) {
            case 0:
                ((HistoryAdapter) target).notifyDataSetChanged();
                return;
            case 1:
                ((StartScheduler) target).thread.start();
                return;
            case 2:
                MraidAdRendererContainer.ʽ((MraidAdRendererContainer) target);
                return;
            case 3:
                VersionBasedDnsResourceCache.ʻʼ((VersionBasedDnsResourceCache) target);
                return;
            case 4:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                return;
            case 5:
                CastLauncher.Task.launch((CastLauncher) target);
                return;
            default:
                HyBidLocationManager.ʻ((HyBidLocationManager) target);
                return;
        }
    }
}
