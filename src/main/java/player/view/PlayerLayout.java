/*
 * Shows a feed item as a card with 12 dp rounded corners and can hold one ad card. While attached
 * to a window, the layout registers with its enclosing SelectablePage, so page selection changes
 * reach the ad card through onSelect and onUnselect. ActionRunnable kind 0 sets adViewManager.
 */
package player.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.view.AdCardView;
import ui.pager.SelectablePage;
import app.feed.model.FeedItem;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class PlayerLayout extends ConstraintLayout implements SelectablePage.SelectionListener {
    /**
     * ActionRunnable reads this item's type to pick the ad slot and placement.
     */
    public FeedItem playerInfo;
    /**
     * Stays null until an ad card is added, and while it is null, selection events are ignored.
     */
    public AdCardView adViewManager;

    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public PlayerLayout playerLayout;

        public PlayerViewHolder(@NonNull PlayerLayout playerLayout) {
            super(playerLayout);
            this.playerLayout = playerLayout;
        }
    }

    public PlayerLayout(@NonNull Context context) {
        super(context);
        LayoutUtils.setRoundedBackground(this, Colors.cardBackground, LayoutUtils.dpToPx(12.0f));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If no enclosing SelectablePage is found, the layout never receives selection events.
        SelectablePage findPage = SelectablePage.findPage(this);
        if (findPage != null) {
            findPage.addListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelectablePage findPage = SelectablePage.findPage(this);
        // The contains check skips removal when this layout was never registered, for example when
        // no page was found at attach time.
        if (findPage != null && findPage.listeners.contains(this)) {
            findPage.listeners.remove(this);
        }
    }

    @Override
    public final void onSelect() {
        if (this.adViewManager != null) {
            this.adViewManager.onPageSelected();
        }
    }

    @Override
    public final void onUnselect() {
        if (this.adViewManager != null) {
            this.adViewManager.onPageUnselected();
        }
    }
}
