/*
 * Acts only on the callback passed to accept, with no bound target. Kind 0 hands an
 * MraidInteractor.Callback to MraidInteractor.ʻʼʽʾ, and any other kind reports an ad violation to
 * a RichMediaWebView.Callback.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class DialogConsumer implements Consumer {
    public final int kind;

    public DialogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                MraidInteractor.ʻʼʽʾ((MraidInteractor.Callback) object);
                break;
            default: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) object;
                // Every such report sends the same fixed violation type and an empty string as its
                // second argument.
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                break;
            }
        }
    }
}
