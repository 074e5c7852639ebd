package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * A time bar: ʼʽˈ is its scrubber's scale, which an animator sets, and ʻʼʽ the bounds of its seek
 * area, redrawn after each change.
 */
public class u2bc_2 extends View {
    public float ʼʽˈ = 1f;
    public final Rect ʻʼʽ = new Rect();

    public u2bc_2(Context context) {
        super(context);
    }
}
