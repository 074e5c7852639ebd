// Stand-in for the Smaato SDK's BrowserModel: its in-app browser model.
package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public Logger ʻ;
    public String ʻʼʽ;
    public WebView ʻʽ;
    public CookieSync ʽ;

    public interface Callback {
        void onGeneralError(int errorCode, String description, String failingUrl);
        void onHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse);
    }

    // The cookie syncing the browser starts, stops and forces.
    public interface CookieSync {
        void startSync();
        void stopSync();
        void forceCookieSync();
    }
}
