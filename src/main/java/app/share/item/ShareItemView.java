/*
 * Builds a share-grid cell in code: a square icon above a single-line title, padded above and
 * below. bind stores the ShareItem and shows its icon and title. getItem hands that item back, so
 * ShareDialog can tell which target a clicked cell stands for, and a cell that ShareAdapter reuses
 * reports whatever was bound last.
 */
package app.share.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.state2.Colors;
import app.util.LayoutUtils;

/**
 * A cell of the share grid: the target's icon over its title. ShareDialog reads the bound item
 * back from the clicked cell.
 */
public final class ShareItemView extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;
    public ShareItem item;

    public ShareItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = LayoutUtils.dp(8);
        setPadding(0, pad, 0, pad);
        iconView = new ImageView(context);
        int size = LayoutUtils.dp(48);
        addView(iconView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(12);
        titleView.setTextColor(Colors.descriptionColor);
        titleView.setGravity(Gravity.CENTER);
        // One line keeps a long title from making this cell taller than its neighbours.
        titleView.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = LayoutUtils.dp(4);
        addView(titleView, lp);
    }

    public final void bind(ShareItem item) {
        this.item = item;
        iconView.setImageResource(item.iconRes);
        titleView.setText(item.title);
    }

    public final ShareItem getItem() {
        return this.item;
    }
}
