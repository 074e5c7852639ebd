/*
 * Routes one callback value to one of two targets, chosen by kind: with kind 0 the target is an
 * MraidInteractor and the value a String event name; with any other kind the target is a
 * Wrapper.Builder and the value a Boolean.
 */
package app.richmedia.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class EventConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public EventConsumer(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                ((MraidInteractor) this.target).handleAddEventListener((String) object);
                return;
            default:
                ((Wrapper.Builder) this.target).setFallbackOnNoAd((Boolean) object);
        }
    }
}
