// Stand-in for the Smaato SDK's RendererHelper: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.nativead.view;

import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class RendererHelper {
    public static void ʻ(View view, RichMediaAdContentView richMediaAdContentView) { }
    public static void ʼ(View view, Runnable runnable) { }
}
