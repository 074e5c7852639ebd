/*
 * Wraps one of several unrelated no-argument actions as a Runnable, so a single class can be
 * posted or scheduled for each of them. The kind code chosen at construction picks which call is
 * made on the target when run executes.
 */
package app.episodes.ui;

import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

import ads.core.ActionButton;

import app.status.view.StartScheduler;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 reloads a DownloadListView, 1 schedules a StartScheduler, 2 to 4 hand the target to static
     * helpers, and any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must have the class its kind casts to; a mismatch throws ClassCastException
        // only when run is called, since the constructor stores any Object.
        switch (kind) {
            case 0:
                ((DownloadListView) target).reloadItems();
                break;
            case 1:
                ((StartScheduler) target).schedule();
                break;
            case 2:
                MraidAdRenderer.ʼʾ((MraidAdRenderer) target);
                break;
            case 3:
                ExpirationBasedDnsResourceCache.ʼ((ExpirationBasedDnsResourceCache) target);
                break;
            case 4:
                ActionButton.handleAction((ActionButton) target);
                break;
            default:
                VastInterstitialActivity.ʼ((VastInterstitialActivity) target);
        }
    }
}
