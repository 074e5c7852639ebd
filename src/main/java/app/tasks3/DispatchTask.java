/*
 * Runnable that picks one fixed call by id and applies it to container, cast to the type that call
 * expects. A container of any other type fails with ClassCastException when run.
 */
package app.tasks3;

import com.ironsource.mediationsdk.testSuite.e.b$b;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.my.tracker.obfuscated.s0;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class DispatchTask implements Runnable {

    public final Object container;
    public final int id;

    public DispatchTask(final Object container, final int id) {
        this.id = id;
        this.container = container;
    }

    @Override
    public final void run() {
        switch(id) {
            case 0: b$b.ʻ((b$b) container); return;
            case 1: RenlaRixOmniAd.ʻʼ((RenlaRixOmniAd) container); return;
            case 2: s0.ʼ((s0) container); return;
            case 3: ((NativeAdViewModel)container).launchPrivacyUrl(); return;
            // Any id other than 0 to 3 falls through to ShowOperationState.ʻʼ.
            default: ShowOperationState.ʻʼ((ShowOperationState) container); return;
        }
    }
}
