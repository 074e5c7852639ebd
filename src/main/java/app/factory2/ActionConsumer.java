/*
 * Consumer whose action depends on type. Type 0 passes the stored string target and the accepted
 * callback to a static BaseWebViewClient method. Any other value sets the accepted string as the
 * ad id on the stored Creative.Builder.
 */
package app.factory2;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.vast.model.Creative;

public final class ActionConsumer implements Consumer {
    public final int type;
    public final Object target;

    public ActionConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                BaseWebViewClient.ʻ((String) target, (BaseWebViewClient.WebViewClientCallback) value);
                break;
            case 1:
            default:
                ((Creative.Builder) target).setAdId((String) value);
                break;
        }
    }
}
