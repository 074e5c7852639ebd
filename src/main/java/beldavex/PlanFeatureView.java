/*
 * One feature row of the plan card. It inflates its own layout, keeps its icon and three text
 * views, and fixes the title and subtitle colors at construction. bind fills all four views and
 * can be called again to reuse the row.
 */
package beldavex;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.state2.Colors;

public final class PlanFeatureView extends ConstraintLayout {
    public TextView titleView;
    public ImageView iconView;
    public TextView subtitleView;
    public TextView descriptionView;

    public PlanFeatureView(@NonNull Context context) {
        super(context);
        {
            // Inflation must come before the lookups below, which find the children it adds.
            LayoutInflater.from(context).inflate(R.layout.feature_idx_fall, this);
            titleView = findViewById(R.id.title);
            titleView.setTextColor(Colors.FEATURE_TITLE_COLOR);
            iconView = findViewById(R.id.icon);
            subtitleView = findViewById(R.id.detail);
            subtitleView.setTextColor(Colors.FEATURE_SUBTITLE_COLOR);
            // The description keeps the color set in the layout.
            descriptionView = findViewById(R.id.description);
        }
    }

    /**
     * Replaces the icon and all three texts at once, so the row shows only the values from the
     * last call.
     */
    public final void bind(int iconRes, String title, String subtitle, String description) {
        {
            titleView.setText(title);
            iconView.setImageResource(iconRes);
            subtitleView.setText(subtitle);
            descriptionView.setText(description);
        }
    }
}
