/*
 * Adapts one of two actions to the single-argument Consumer interface. The kind is fixed at
 * construction, the target is captured beforehand, and the argument is supplied at accept time.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class BoundConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public BoundConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 expects a Boolean target and an MraidInteractor.Callback argument. Any other kind
        // treats the target as a List and appends the argument, which must be a ParseError or the
        // cast throws ClassCastException.
        switch (kind) {
            case 0:
                MraidInteractor.ʼ((Boolean) target, (MraidInteractor.Callback) object);
                break;
            default: {
                List mediaFiles = (List) target;
                mediaFiles.add((ParseError) object);
                break;
            }
        }
    }
}
