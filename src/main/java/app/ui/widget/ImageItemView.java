/*
 * Inflates a fixed layout into this ConstraintLayout, finds its poster image and makes this view
 * the poster's click listener. A click opens the bound model's inner item through CardClickHelper.
 * The nested holder wraps the view for a RecyclerView.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import feed.CardModel;

/**
 * A ConstraintLayout that inflates a layout with an image. It also sets an OnClickListener to the image which opens the card through CardClickHelper.
 */
public final class ImageItemView extends ConstraintLayout implements View.OnClickListener {

    public ImageView poster;

    public CardModel item;

    public ImageItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558543, this);

        poster = findViewById(2131362164);
        // Only the poster receives clicks, so taps elsewhere in the layout never reach onClick.
        poster.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Both levels are checked, so an unbound view or a model without an inner item ignores the
        // click.
        if (item != null && item.item != null) {
            CardClickHelper.onCardClick(this, item.item);
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Typed reference to the same view, so callers need no cast from the base holder field.
         */
        public ImageItemView itemView;

        public ItemHolder(ImageItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
