/*
 * Built the same way as CardLayout, but with its own inflated layout and a CardModel field instead
 * of a CardItem. It colors the card background, attaches a MediaItemView into the container view
 * and keeps the title TextView. TitleViewHolder only holds the layout; there is no bind or click
 * handling here.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.smaato.sdk.R;

import feed.CardModel;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class TitleCardLayout extends ConstraintLayout {
    public MediaItemView adapter;
    public CardModel model;
    public TextView titleView;

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleCardLayout layout;
        public TitleViewHolder(TitleCardLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    public TitleCardLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558542, this);
        CardView cardView = findViewById(R.id.container);
        cardView.setCardBackgroundColor(Colors.CARD_BACKGROUND);
        adapter = new MediaItemView(getContext());

        View parent = findViewById(2131362074);
        // The media view is created from getContext() and attached before the title lookup, and no
        // size is set on it here.
        LayoutUtils.attach(parent, adapter);
        titleView = findViewById(io.bidmachine.R.id.title);
    }
}
