/*
 * Serves as a callback that pairs a stored target with the object passed to accept. A kind of 0
 * forwards a DiRegistry and a ViewabilityPlugin to DiOMLayer. Any other kind forwards a String and
 * a VastElementPresenter to VastElementView.
 */
package app.di.setup;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/** Delegates to {@link DiOMLayer} or {@link VastElementView}, depending on {@code kind}. */
public final class PresenterBinder implements Consumer {
    public final int kind;
    /**
     * Its type must match kind: a DiRegistry when kind is 0, otherwise a String. A mismatched pair
     * throws ClassCastException in accept.
     */
    public final Object target;

    public PresenterBinder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object initializer) {
        switch (this.kind) {
            case 0 -> DiOMLayer.ʼ((DiRegistry) target, (ViewabilityPlugin) initializer);
            default -> VastElementView.ʽ((String) target, (VastElementPresenter) initializer);
        }
    }
}
