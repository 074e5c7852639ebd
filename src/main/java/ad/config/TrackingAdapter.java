package ad.config;

import app.actions.DispatchAction;
import app.device.Tracker;
import app.dialogs.DialogUtils;
import app.runtime.MainThread2;
import app.runtime.PumpCodes;
import app.search.FeedbackDialog;
import app.util.LayoutUtils;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.util.Map;

/**
 * Three roles; the target is a MacroInjector, an AdHost or a FeedbackDialog depending on the
 * method called.
 */
public final class TrackingAdapter implements AdHost.ServiceLocatorListener, PumpCodes.Mapper, BiFunction {
    public final Object target;

    public TrackingAdapter(final Object target) {
        this.target = target;
    }

    @Override // com.smaato.sdk.core.util.fi.BiFunction
    public final Object apply(final Object o, final Object o2) {
        return MacroInjector.ʻ((MacroInjector)this.target, (Map.Entry)o, (String)o2);
    }

    @Override // ad.config.AdHost.ServiceLocatorListener
    public final Object create() {
        final AdHost adHost = (AdHost) this.target;
        // Every call builds a new Tracker.
        return new Tracker(adHost.getContext(), adHost.getExecutor(),
                adHost.resolve(Tracker.Store.class, new androidx.appcompat.widget.u2bbu2bdu2be_2()));
    }

    @Override // app.runtime.PumpCodes.Mapper
    public final void onResult(final boolean b) {
        final FeedbackDialog feedbackDialog = (FeedbackDialog) this.target;
        int i = FeedbackDialog.instanceCount;
        LayoutUtils.showToast(b ? "Thanks for your feedback!" : "Service exception, please try again\uff01");
        DialogUtils.dismiss(feedbackDialog);
        if (b) {
            feedbackDialog.feedback = null;
            MainThread2.post(new DispatchAction(feedbackDialog, 2));
        }
    }
}
