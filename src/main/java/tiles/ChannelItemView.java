/*
 * Lays out a horizontal row with a fixed-width poster on the left, filling the row's height, and a
 * column on the right holding the title above a smaller rating line. The views and the item field
 * are public, so the filling code sets them directly. A click goes to CardClickHelper only once
 * item has been set.
 */
package tiles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.state2.Colors;
import app.ui.widget.CardClickHelper;
import feed.CardItem;

/**
 * One card slot of a channel card (ChannelCardLayout): poster beside its title and rating.
 * TimelineAdapter fills it; a tap opens the card like any other card cell.
 */
public final class ChannelItemView extends LinearLayout implements View.OnClickListener {
    public CardItem item;
    public ImageView imageView;
    public TextView titleView;
    public TextView ratingView;

    public ChannelItemView(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Density turns dp into pixels; at density 2.0 the 56 dp poster is 112 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams((int) (56 * density), LayoutParams.MATCH_PARENT));
        LinearLayout text = new LinearLayout(context);
        text.setOrientation(VERTICAL);
        text.setPadding((int) (6 * density), 0, 0, 0);
        // Width 0 with weight 1 gives the text column all the width the poster leaves.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        titleView = new TextView(context);
        // A title longer than two lines is cut with an ellipsis at the end.
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(12);
        titleView.setTextColor(Colors.TITLE_COLOR);
        text.addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ratingView = new TextView(context);
        ratingView.setTextSize(10);
        ratingView.setTextColor(Colors.SUBTITLE_COLOR);
        ratingView.setGravity(Gravity.START);
        text.addView(ratingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Only the right and bottom edges are padded, by 4 dp, which spaces this slot from the
        // slots to its right and below.
        setPadding(0, 0, (int) (4 * density), (int) (4 * density));
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A tap before an item is bound does nothing.
        if (item != null) {
            CardClickHelper.onCardClick(this, item);
        }
    }
}
