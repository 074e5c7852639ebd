/*
 * Defers one of four calls on a single target chosen by kind. Kind 0 goes to t9.c with an AdView,
 * kind 1 to u2bdu2be_2.ʻ with an event, and kind 2 to a static on InterstitialAdBaseDelegate. Any
 * other kind removes a ResizeManager's ʽ view from its parent.
 */
package app.cast2;

import com.chartboost.sdk.impl.t9;
import com.facebook.appevents.u2bcu2bdu2bf_2;
import com.facebook.appevents.u2bdu2be_2;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.util.ViewUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;

import app.adview.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LayoutRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                t9.c((AdView) this.target);
                return;
            case 1:
                final u2bcu2bdu2bf_2 event = (u2bcu2bdu2bf_2) this.target;
                String str = u2bdu2be_2.ʻ;
                // A null event fails here with an exception naming $reason, before u2bdu2be_2.ʻ is
                // reached.
                Intrinsics.checkNotNullParameter(event, "$reason");
                u2bdu2be_2.ʻ(event);
                return;
            case 2:
                InterstitialAdBaseDelegate.ʼʽʾ((InterstitialAdBaseDelegate) this.target);
                return;
            default:
                ViewUtils.removeFromParent(((ResizeManager) this.target).ʽ);
                return;
        }
    }
}
