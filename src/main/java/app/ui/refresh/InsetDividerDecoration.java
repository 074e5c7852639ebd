/*
 * Extends DividerItemDecoration so that RecyclerView items get fixed left, top, right and bottom
 * offsets, set once in the constructor and never changed afterwards.
 */
package app.ui.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView decoration that applies fixed insets around every item.
 */
public final class InsetDividerDecoration extends DividerItemDecoration {
    public final int top;
    public final int left;
    public final int bottom;
    public final int right;
    public final int dividerColor;

    /**
     * The orientation goes only to the base class; the offsets stored below do not depend on it.
     */
    public InsetDividerDecoration(Context context, int orientation, int left, int top, int right, int bottom) {
        super(context, orientation);

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.dividerColor = 0;
    }

    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);
        // The base offsets are computed first and then wholly replaced, so every item gets exactly
        // these insets whatever the orientation or divider drawable.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerColor == 0) {
            return;
        }
        Paint p = new Paint(dividerColor);
        super.onDraw(c, parent, state);
        c.drawPaint(p);
    }
}
