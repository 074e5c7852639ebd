package app.ui.ad;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads.view.AdCardView;
import app.ads5.AdManager;
import app.feed.model.FeedItem;
import app.util.LayoutUtils;

/**
 * The recommendation feed's ad row (item type 3): holds the "player_detail_ad" banner card.
 */
public final class AdView extends FrameLayout {
    public AdCardView adCard;

    public AdView(@NonNull Context context) {
        super(context);
    }

    /** Places the scene's card in this row, replacing any earlier one, and asks for a banner (type 4). */
    public final void loadAd() {
        String placement = "player_detail_" + FeedItem.Types.names.get(3);
        AdCardView card = AdManager.getInstance().getOrCreateScene(getContext(), placement, false);
        if (card == null) {
            return;
        }
        removeAllViews();
        LayoutUtils.removeFromParent(card);
        addView(card, new LayoutParams(-1, -1));
        adCard = card;
        AdManager.getInstance().loadAd(4, placement);
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public AdView view;

        public AdViewHolder(@NonNull AdView view) {
            super(view);
            this.view = view;
        }
    }
}
