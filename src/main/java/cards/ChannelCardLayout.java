package cards;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.state2.Colors;
import feed.CardModel;
import tiles.ChannelItemView;

/**
 * Cell of a channel group row (view type 4): a child channel's title over up to three of its
 * cards, one under another. TimelineAdapter binds the model and fills the slots in order.
 */
public final class ChannelCardLayout extends LinearLayout {
    /** The slots a channel card shows. */
    public static final int SLOTS = 3;

    public CardModel model;
    public TextView titleView;
    public final ArrayList<ChannelItemView> itemViews = new ArrayList<>();

    public ChannelCardLayout(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(14);
        titleView.setTextColor(Colors.TITLE_COLOR);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The slots stand one under another, sharing the height the row gives the cell.
        for (int i = 0; i < SLOTS; i++) {
            ChannelItemView itemView = new ChannelItemView(context);
            // Empty slots stay invisible until the adapter gives them a card.
            itemView.setVisibility(View.INVISIBLE);
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
            itemViews.add(itemView);
        }
    }

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelCardLayout layout;

        public ChannelViewHolder(ChannelCardLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }
}
