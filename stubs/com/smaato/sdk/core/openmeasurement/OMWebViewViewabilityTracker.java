// Stand-in for the Smaato SDK's OMWebViewViewabilityTracker: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.openmeasurement;

import android.webkit.WebView;

public class OMWebViewViewabilityTracker {
    public static void ʼ(WebView webView) { }
}
