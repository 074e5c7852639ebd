// Stand-in for the Smaato SDK's DiWebViewLayer.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;

public class DiWebViewLayer {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
}
