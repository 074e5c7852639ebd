// Stand-in for the Smaato SDK's RichMediaAdContentView: the view that shows a rich-media ad.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void ʻʼʽ(RichMediaAdContentView richMediaAdContentView, Whatever whatever) { }
    public static void ʻʾ(RichMediaAdContentView richMediaAdContentView, u2bd_2 u2bd_2) { }
    public static void ʾ(RichMediaAdContentView richMediaAdContentView, ResizeManager resizeManager) { }
}
