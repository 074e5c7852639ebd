// Stand-in for the Smaato SDK's WebViewHelperUtil.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) { }
}
