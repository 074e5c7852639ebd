/*
 * Inflates a card layout into this ConstraintLayout and tints its card container with the shared
 * card background colour. It then builds a MediaItemView in code, places it in the layout's
 * placeholder container and keeps the title text view. The item field is not set here; callers
 * fill it.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.smaato.sdk.R;

import feed.CardItem;
import app.state2.Colors;
import app.util.LayoutUtils;

/**
 * A ConstraintLayout that contains a CardView, MediaItemView, and TextView.
 *
 */
public final class MediaCardView extends ConstraintLayout {

    public MediaItemView mediaItemView;
    public TextView titleView;
    public CardItem item;

    public MediaCardView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.adapter_card_media, this);

        CardView container = findViewById(R.id.container);
        container.setCardBackgroundColor(Colors.cardBackground);

        mediaItemView = new MediaItemView(getContext());
        // The media view is built in code, so it only appears once attached into the placeholder
        // container.
        LayoutUtils.attachTo(findViewById(R.id.mediaItemContainer), mediaItemView);

        titleView = findViewById(io.bidmachine.R.id.title);
    }
}
