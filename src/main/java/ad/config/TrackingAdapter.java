/*
 * Casts its single target to the type each callback expects. As a BiFunction it passes a map entry
 * and a string to the MacroInjector's static handler. As a factory it builds a Tracker from the
 * AdHost. As a boolean listener it reports a feedback result on a ReportView.
 */
package ad.config;

import app.actions.DispatchAction;
import app.device.Tracker;
import app.ui.refresh.DebouncedClickView;
import app.runtime.MainThread2;
import app.runtime.PumpCodes;
import app.search.ReportView;
import app.util.LayoutUtils;

import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import java.util.Map;

/**
 * Three roles; the target is a MacroInjector, an AdHost or a ReportView (the search page's feedback banner) depending on the
 * method called.
 */
public final class TrackingAdapter implements AdHost.ServiceLocatorListener, PumpCodes.BoolListener, BiFunction {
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
        // The store is fetched through the host's getOrCreate, with its own factory.
        return new Tracker(adHost.getContext(), adHost.getExecutor(),
                adHost.getOrCreate(Tracker.Store.class, new androidx.appcompat.widget.u2bbu2bdu2be_2()));
    }

    @Override // app.runtime.PumpCodes.BoolListener
    public final void accept(final boolean b) {
        final ReportView feedbackDialog = (ReportView) this.target;
        int i = ReportView.MODE_DEFAULT;
        // The toast text depends on the result, while the group update is posted in both cases.
        LayoutUtils.showToast(b ? "Thanks for your feedback!" : "Service exception, please try again\uff01");
        DebouncedClickView.postGroupUpdate(feedbackDialog);
        if (b) {
            // Only on success is the stored keyword cleared and a dispatch with code 2 posted to
            // the main thread.
            feedbackDialog.keyword = null;
            MainThread2.post(new DispatchAction(feedbackDialog, 2));
        }
    }
}
