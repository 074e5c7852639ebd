// Stand-in for the Smaato SDK's WebViewHelperUtil: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) { }
}
