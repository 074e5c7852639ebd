/*
 * Turns a list of feed items into RecyclerView rows, where each item's type number picks the view
 * kind: detail panel (1), player (2 and 5), ad (3), channel card (4) or grid card (6). The owning
 * view supplies the list and the selection listener through public fields. The adapter reads that
 * list in place, so the owner must call a notify method after changing it.
 */
package app.video.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.feed.model.FeedItem;
import app.runtime.MainThread2;
import app.scheduling.config.ExecutorProvider;
import app.ui.ad.AdView;
import app.ui.widget.CardLayout;
import app.ui5.ExpandableDetailView;
import app.util.LayoutUtils;
import feed.ChannelBundle;
import ui.grid.ChannelCard;
import player.view.ActionRunnable;
import player.view.PlayerLayout;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableDetailView.Callback {

    /**
     * Caller-owned list. A null list counts as empty for the count and the view type, but
     * onBindViewHolder reads it without a check, so it must be set before any row is bound.
     */
    public List<FeedItem> items;
    /**
     * Receives a selected card index; RecommendView sets itself here.
     */
    public CardSelectListener listener;

    public interface CardSelectListener {
        void onCardSelected(int index);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Each call builds its own params
        // object, so the ad height and the grid span changes below affect only one view. Full span
        // makes every other row cover the whole width.
        ViewGroup.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        if (viewType == 1) {
            ExpandableDetailView detailView = new ExpandableDetailView(parent.getContext());
            detailView.setLayoutParams(layoutParams);
            detailView.setCallback(this);
            return new ExpandableDetailView.DetailViewHolder(detailView);
        } else if (viewType == 2 || viewType == 5) {
            PlayerLayout playerLayout = new PlayerLayout(parent.getContext());
            playerLayout.setLayoutParams(layoutParams);
            return new PlayerLayout.PlayerViewHolder(playerLayout);
        } else if (viewType == 3) {
            AdView adView = new AdView(parent.getContext());
            // Ads get a fixed 100dp height instead of wrapping their content.
            layoutParams.height = LayoutUtils.dp(100.0f);
            adView.setLayoutParams(layoutParams);
            return new AdView.AdViewHolder(adView);
        } else if (viewType == 4) {
            ChannelCard videoCardView = new ChannelCard(parent.getContext());
            videoCardView.setLayoutParams(layoutParams);
            return new ChannelCard.ItemHolder(videoCardView);
        } else if (viewType == 6) {
            CardLayout cardLayout = new CardLayout(parent.getContext());
            // Three cards per row, separated by four 6dp gaps
            int width = (LayoutUtils.getScreen().getWidth() - (LayoutUtils.dp(6.0f) * 4)) / 3;
            // Height is width / 0.67, and clearing full span lets cards share a row. For example,
            // on a 1080px screen at 3x density: (1080 - 72) / 3 = 336px wide, and 336 / 0.67 ≈
            // 501.49, cast down to 501px tall.
            cardLayout.setSize(width, (int) ((double) width / 0.67d));
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(false);
            cardLayout.setLayoutParams(layoutParams);
            return new CardLayout.CardViewHolder(cardLayout);
        } else {
            return null;
        }
    }

    @Override
    public final int getItemCount() {
        List<FeedItem> list = this.items;
        // A null list reports zero rows, so nothing is bound before the owner sets items.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final int getItemViewType(int index) {
        List<FeedItem> list = this.items;
        if (list == null || list.isEmpty()) {
            // An empty list also means a count of zero, so this default type is not used to build
            // a row.
            return super.getItemViewType(index);
        }
        // The item's type field is returned unchanged, so onCreateViewHolder must have a branch
        // for every type value the list can hold.
        return ((FeedItem) ExecutorProvider.wrapIndex(this.items, index)).type;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        // Fetched once before dispatching on the holder class. The grid-card branch reads
        // item.card without a null check, so grid entries must be non-null.
        FeedItem item = this.items.get(index);
        if (holder instanceof ExpandableDetailView.DetailViewHolder) {
            ExpandableDetailView detailView = ((ExpandableDetailView.DetailViewHolder) holder).view;
            if (detailView != null) {
                int i = ExpandableDetailView.INITIAL_STATE;
                // Detail rows ignore the item and redraw from the view's own state.
                detailView.refreshDetails();
            }
        } else if (holder instanceof PlayerLayout.PlayerViewHolder) {
            PlayerLayout playerLayout = ((PlayerLayout.PlayerViewHolder) holder).playerLayout;
            if (playerLayout != null) {
                // The item is stored on the view before ActionRunnable (mode 0) is posted through
                // MainThread2, so the field is already set whenever that runnable runs.
                playerLayout.playerInfo = item;
                MainThread2.post(new ActionRunnable(playerLayout, 0));
            }
        } else if (holder instanceof AdView.AdViewHolder) {
            AdView adView = ((AdView.AdViewHolder) holder).view;
            if (adView != null) {
                // An ad load starts on every bind, including rebinds caused by
                // notifyDataSetChanged.
                adView.loadAd();
            }
        } else if (holder instanceof ChannelCard.ItemHolder) {
            ChannelCard.ItemHolder videoCardViewHolder = (ChannelCard.ItemHolder) holder;
            if (item != null && videoCardViewHolder.card != null) {
                // A fresh bundle is built on each bind from the item's type and channel.
                // item.videos must be non-null, because addAll throws on a null collection.
                ChannelBundle bundle = new ChannelBundle(item.type, item.channel);
                bundle.items.addAll(item.videos);
                videoCardViewHolder.card.setData(bundle);
            }
        } else if (holder instanceof CardLayout.CardViewHolder) {
            ((CardLayout.CardViewHolder) holder).bind(item.card);
        }
    }
}
