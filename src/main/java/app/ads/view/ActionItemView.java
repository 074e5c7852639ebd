/*
 * A small clickable card row that inflates its layout into itself and keeps the icon, title and
 * description views for callers to fill. It registers itself as its own click listener and passes
 * each click to CardClickHelper together with the assigned CardItem.
 */
package app.ads.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import feed.CardItem;
import app.ui.widget.CardClickHelper;
import io.bidmachine.R;

public final class ActionItemView extends ConstraintLayout implements View.OnClickListener {
    public ImageView iconView;
    public TextView titleView;
    public TextView descriptionView;
    public CardItem clickListener;

    public ActionItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.kochava_actions_button_small_item, this);

        iconView = findViewById(R.id.kch_icon);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Until a CardItem is assigned, clicks are ignored.
        if (clickListener == null) return;
        CardClickHelper.onCardClick(this, clickListener);
    }
}
