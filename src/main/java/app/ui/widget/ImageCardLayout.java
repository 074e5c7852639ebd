/*
 * An image-only card view whose inflated image is stretched to fill its bounds and sends clicks to
 * CardClickHelper. ImageViewHolder only keeps the layout for a RecyclerView, and the model field
 * is read when a click arrives.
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

public final class ImageCardLayout extends ConstraintLayout implements View.OnClickListener {
    public ImageView imageView;
    public CardModel model;
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageCardLayout layout;
        public ImageViewHolder(ImageCardLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    public ImageCardLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558544, this);
        imageView = findViewById(2131362164);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Clicks do nothing until a model with an item is present; the layout itself, not the
        // image, is passed as the clicked view.
        if (model != null && model.item != null) {
            CardClickHelper.onCardClick(this, model.item);
        }
    }
}
