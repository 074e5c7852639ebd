package app.ads7;

import android.webkit.WebView;

/**
 * Interface with callback methods.
 */
public interface WebViewAdCallback extends AdViewCallback<WebView> {
}
