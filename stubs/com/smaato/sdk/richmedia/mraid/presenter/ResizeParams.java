// Stand-in for the Smaato SDK's ResizeParams: the rectangles of an MRAID resize; nothing here reads them.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    public ResizeParams(Rect maxSizeRect, Rect resizeRect) {
    }
}
