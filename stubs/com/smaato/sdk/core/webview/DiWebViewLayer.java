// Stand-in for the Smaato SDK's DiWebViewLayer: its DI module; its factory methods answer null, as no SDK object graph is built here.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;

public class DiWebViewLayer {
    public static Object ʻ(DiConstructor diConstructor) { return null; }
}
