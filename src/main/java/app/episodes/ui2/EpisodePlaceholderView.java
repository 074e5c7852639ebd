/*
 * Provides the rounded card used for rows whose style value is not 0. The card holds the bound
 * episode for the task the adapter posts after binding. Its attach and detach overrides only call
 * through to ConstraintLayout.
 */
package app.episodes.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LayoutUtils;

import app.state2.Colors;
import ads.view.AdCardView;
import app.model5.SceneState;

public final class EpisodePlaceholderView extends ConstraintLayout {

    public AdCardView presenter;

    /**
     * Episode dialog placeholder view holder.
     */
    public static final class PlaceholderHolder extends RecyclerView.ViewHolder {
        public EpisodePlaceholderView view;

        public PlaceholderHolder(@NonNull EpisodePlaceholderView view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * Set by EpisodeAdapter on bind; it is null when the bound position was out of range.
     */
    public SceneState episode;

    public EpisodePlaceholderView(@NonNull Context context) {
        super(context);

        LayoutUtils.setRoundedBackground(this, Colors.itemBackground, LayoutUtils.dp(12f));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
