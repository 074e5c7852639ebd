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
 * One card slot of a channel card (ChannelCardLayout): poster, title and rating in a column.
 * TimelineAdapter fills it; a tap opens the card like any other card cell.
 */
public final class ChannelItemView extends LinearLayout implements View.OnClickListener {
    public CardItem item;
    public ImageView imageView;
    public TextView titleView;
    public TextView ratingView;

    public ChannelItemView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(12);
        titleView.setTextColor(Colors.TITLE_COLOR);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ratingView = new TextView(context);
        ratingView.setTextSize(10);
        ratingView.setTextColor(Colors.SUBTITLE_COLOR);
        ratingView.setGravity(Gravity.START);
        addView(ratingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(0, 0, (int) (4 * density), 0);
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (item != null) {
            CardClickHelper.onCardClick(this, item);
        }
    }
}
