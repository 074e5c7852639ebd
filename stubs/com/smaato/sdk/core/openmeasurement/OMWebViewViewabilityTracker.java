// Stand-in for the Smaato SDK's OMWebViewViewabilityTracker.
package com.smaato.sdk.core.openmeasurement;

import android.webkit.WebView;

public class OMWebViewViewabilityTracker {
    public static void ʼ(WebView webView) { }
}
