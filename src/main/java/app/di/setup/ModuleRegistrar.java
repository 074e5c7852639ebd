package app.di.setup;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.DiOMLayer;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/** Either forwards to {@link DiOMLayer} or appends the given list to {@code target}, depending on {@code kind}. */
public final class ModuleRegistrar implements Consumer {
    public final List target;
    public final int kind;

    public ModuleRegistrar(final List target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object initializer) {
        // Kind 0 needs a DiRegistry initializer. Any other kind needs a List, whose items are
        // appended to target. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0 -> DiOMLayer.ʻ(this.target, (DiRegistry) initializer);
            default -> target.addAll((List) initializer);
        }
    }
}
