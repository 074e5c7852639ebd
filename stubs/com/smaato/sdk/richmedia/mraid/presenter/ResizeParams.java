// Stand-in for the Smaato SDK's ResizeParams.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    public final Rect maxSizeRect;
    public final Rect resizeRect;

    public ResizeParams(Rect maxSizeRect, Rect resizeRect) {
        this.maxSizeRect = maxSizeRect;
        this.resizeRect = resizeRect;
    }
}
