/*
 * Type 0 finishes a browser session: when the component's ʼʽ field is set, it hands the model's
 * current url to background handling and then calls closeBrowser on ʼʽ; any other type hides a
 * video player view's progress indicator.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class BrowserViewConsumer implements Consumer {
    public final int type;

    public BrowserViewConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                u2bb_2 browserComponent = (u2bb_2) obj;
                if (browserComponent.ʼʽ != null) {
                    // A null url, as before any load stored one, only logs this error and returns
                    // without closing.
                    if (browserComponent.ʼ.ʻʼʽ == null) {
                        browserComponent.ʼ.ʻ.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    String str = browserComponent.ʼ.ʻʼʽ;
                    if (str != null) {
                        browserComponent.ʽ.handleUrlOnBackGround(str, null, null);
                        browserComponent.ʼʽ.closeBrowser();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
        }
    }
}
