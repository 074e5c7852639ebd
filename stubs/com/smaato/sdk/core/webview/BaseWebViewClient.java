// Stand-in for the Smaato SDK's BaseWebViewClient.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public static void ʻ(String string, BaseWebViewClient.WebViewClientCallback webViewClientCallback) { }
    public static void ʽ(String string, BaseWebViewClient.WebViewClientCallback webViewClientCallback) { }

    public interface WebViewClientCallback {
    }
}
