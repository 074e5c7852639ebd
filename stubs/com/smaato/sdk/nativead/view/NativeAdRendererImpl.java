// Stand-in for the Smaato SDK's NativeAdRendererImpl: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.nativead.view;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class NativeAdRendererImpl {
    public static void ʻʼ(NativeAdRendererImpl nativeAdRendererImpl, RichMediaAdContentView richMediaAdContentView) { }
    public static void ʼ(NativeAdRendererImpl nativeAdRendererImpl, RichMediaAdContentView richMediaAdContentView) { }
}
