/*
 * Defers one of four single-target actions. The int given to the constructor picks the branch in
 * run, and target must have the type that branch casts to, or run throws ClassCastException.
 */
package app.cast2;

import com.chartboost.sdk.impl.t9;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.ResizeManager;

import app.richmedia.util.MultiDispatchConsumer;

import app.adview.AdView;

import app.events.AdEventHub;

public final class AdViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdViewRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                t9.b((AdView) this.target);
                return;
            case 1:
                ((SmaatoSdkViewModel) this.target).onAdExpired();
                return;
            case 2:
                final ResizeManager resizeManager = (ResizeManager) this.target;
                Objects.onNotNull(resizeManager.ʻʽ, new MultiDispatchConsumer(resizeManager, 1));
                return;
            // Every kind other than 0, 1 or 2 reaches this branch, so target must then be an
            // AdEventHub.
            default:
                AdEventHub.handle((AdEventHub) this.target);
                return;
        }
    }
}
