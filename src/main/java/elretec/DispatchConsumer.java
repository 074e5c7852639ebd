/*
 * Consumer whose accept behaviour is picked by the kind given at construction: kind 0 treats the
 * argument as a DiRegistry for DiPlayerLayer.ʻʽ, and any other kind treats it as a
 * VastElementPresenter.Listener.
 */
package elretec;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class DispatchConsumer implements Consumer {
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        // case 0 has no body and falls out of the switch to the DiRegistry branch below; default
        // returns early, so the two branches never both run.
        switch (kind) {
            default:
                VastElementPresenter.Listener listener = (VastElementPresenter.Listener)o;
                listener.onRenderProcessGone();
                return;
            case 0:
        }
        DiRegistry diRegistry = (DiRegistry)o;
        DiPlayerLayer.ʻʽ(diRegistry);
    }
}
