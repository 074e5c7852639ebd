/*
 * Applies one stateless action by type: 0, 1 and the default pass the accepted DiRegistry to
 * static helpers of DiBrowserLayer, UbCommonInterface and DiPlayerLayer, while type 2 reports a
 * JS_PROMPT_DIALOG violation to a rich media callback.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class RegistryConsumer implements Consumer {
    public final int type;

    public RegistryConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DiBrowserLayer.ʻʽ((DiRegistry) obj);
                return;
            case 1:
                UbCommonInterface.ʽ((DiRegistry) obj);
                return;
            case 2:
                ((RichMediaWebView.Callback) obj).onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            default:
                DiPlayerLayer.ʻʼʿ((DiRegistry) obj);
                return;
        }
    }
}
