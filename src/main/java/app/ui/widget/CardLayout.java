/*
 * A RecyclerView card view. The constructor inflates its layout, colors the card background,
 * attaches a MediaItemView into a container view and keeps the title TextView. The nested holder's
 * bind stores the item; when the item and both child views exist, it shows the item's subtitle in
 * the title and passes the item to the media view. setSize resizes only that media view.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.smaato.sdk.R;

import feed.CardItem;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class CardLayout extends ConstraintLayout {
    public MediaItemView adapter;
    public CardItem item;
    public TextView titleView;

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public CardLayout layout;

        public CardViewHolder(@NonNull CardLayout layout) {
            super(layout);
            this.layout = layout;
        }
        public final void bind(CardItem item) {
            CardLayout layout = this.layout;
            // The item is stored even when null, so a recycled holder drops its previous item.
            if (layout != null) {
                layout.item = item;
                if (item != null && layout.adapter != null && layout.titleView != null) {
                    layout.titleView.setText(item.getSubtitle());
                    layout.adapter.bind(layout.item);
                }
            }
        }
    }

    public CardLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558538, this);
        CardView cardView = findViewById(R.id.container);
        cardView.setCardBackgroundColor(Colors.CARD_BACKGROUND);
        adapter = new MediaItemView(getContext());

        View parent = findViewById(2131362074);
        LayoutUtils.attach(parent, adapter);
        titleView = findViewById(io.bidmachine.R.id.title);
    }

    public final void setSize(int width, int height) {
        if (adapter != null) {
            // Width and height are written into the media view's existing params and reapplied
            // with setLayoutParams, which makes the view request a new layout.
            ViewGroup.LayoutParams params = adapter.getLayoutParams();
            params.width = width;
            params.height = height;
            adapter.setLayoutParams(params);
        }
    }
}
