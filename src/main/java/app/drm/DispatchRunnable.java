/*
 * Runs one of three deferred calls chosen by type, using the two stored objects as arguments, so a
 * single Runnable class can carry different posted tasks.
 */
package app.drm;

import android.content.Intent;

import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 unpacks two fields of first and passes them to second. Type 1 hands the launcher
        // and intent to a static IntentLauncher method, and every other type goes to the bidding
        // manager. Both objects must match the casts here, or run throws ClassCastException.
        switch (this.type) {
            case 0:
                com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2 eventArgs = (com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2) this.first;
                ((com.google.android.exoplayer2.drm.u2bbu2bd_2) this.second).ʻʽʾʿ(eventArgs.ʻ, eventArgs.ʼ);
                return;
            case 1:
                IntentLauncher.ʻ((IntentLauncher) this.first, (Intent) this.second);
                return;
            default:
                BiddingBaseManager.ʻʼ((BiddingBaseManager) this.first, (BiddingSignals) this.second);
                return;
        }
    }
}
