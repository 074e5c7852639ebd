/*
 * Captures a WebView request and the response it received, and passes the pair to onHttpError of
 * the BrowserModel.Callback given to accept; unlike GeneralErrorConsumer it carries the request
 * and response objects rather than a code and strings.
 */
package app.browser.handlers;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;

public final class HttpErrorConsumer implements Consumer {
    public final WebResourceRequest request;
    public final WebResourceResponse response;

    public HttpErrorConsumer(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.request = webResourceRequest;
        this.response = webResourceResponse;
    }

    @Override
    public final void accept(Object obj) {
        ((BrowserModel.Callback) obj).onHttpError(this.request, this.response);
    }
}
