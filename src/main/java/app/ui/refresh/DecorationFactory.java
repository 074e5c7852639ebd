/*
 * Picks the inset pattern for a divider decoration from the list orientation: vertical insets top
 * and bottom by px, horizontal insets left and right, and any other value insets all four sides.
 */
package app.ui.refresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DecorationFactory {

    public static InsetDividerDecoration createDecoration(Context context, int orientation, int px) {
        // For px 8, vertical gives left 0, top 8, right 0, bottom 8; an unknown orientation gives
        // 8 on every side with a horizontal base decoration.
        return orientation == LinearLayoutManager.VERTICAL
                ? new InsetDividerDecoration(context, LinearLayoutManager.VERTICAL, 0, px, 0, px)
                : orientation == LinearLayoutManager.HORIZONTAL
                ? new InsetDividerDecoration(context, LinearLayoutManager.HORIZONTAL, px, 0, px, 0)
                : new InsetDividerDecoration(context, LinearLayoutManager.HORIZONTAL, px, px, px, px);
    }
}
