package app.bid.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The hidden web view a ScraperPumper loads a line's page in: every resource the page asks for is
 * shown to the callback, which looks for the stream's playlist among them. The page itself loads
 * as usual.
 */
public final class ScraperWebView extends WebView {

    public interface Callback {
        /** A resource the page requested, by its full url; called off the main thread. */
        void onRequest(String url);
    }

    public volatile Callback callback;

    @SuppressLint("SetJavaScriptEnabled")
    public ScraperWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Callback cb = callback;
                if (cb != null && request != null && request.getUrl() != null) {
                    cb.onRequest(request.getUrl().toString());
                }
                return null;
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
