/*
 * Applies one stateless close-type action, chosen by the constructor's int, to the accepted
 * object: type 0 calls closeBrowser on a BrowserView, type 1 passes an MRAID callback to a static
 * interactor helper, and any other type reports that the render process is gone.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class BrowserCloseConsumer implements Consumer {
    public final int type;

    public BrowserCloseConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((BrowserView) obj).closeBrowser();
                return;
            case 1:
                MraidInteractor.ʻʼʾ((MraidInteractor.Callback) obj);
                return;
            default:
                ((RichMediaWebView.Callback) obj).onRenderProcessGone();
                return;
        }
    }
}
