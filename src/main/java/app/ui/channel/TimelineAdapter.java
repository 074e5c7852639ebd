/*
 * Feeds a RecyclerView from the public items list of CardModel entries, and each entry's type
 * picks the view kind. onCreateViewHolder turns a type into a view and holder: 1 is a more footer
 * that calls back into this adapter, 2 an image item, 3 an image card, 4 a channel card with its
 * own width, and anything else a title card. onBindViewHolder then dispatches on the holder's
 * class, stores the model on the view and fills in text and poster images, skipping any step whose
 * model, item or child view is null. Because items is public and mutable, every method also
 * handles it being null.
 */
package app.ui.channel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.scheduling.config.ExecutorProvider;
import app.ui.refresh.MoreFooterView;
import app.ui.widget.ImageCardLayout;
import app.ui.widget.ImageItemView;
import app.ui.widget.TitleCardLayout;
import cards.ChannelCardLayout;
import feed.CardItem;
import app.user.config.Channel;
import feed.CardModel;
import app.ui.ImageLoader;
import app.util.LayoutUtils;
import tiles.ChannelItemView;

public final class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements MoreFooterView.MoreCallback {

    public Listener listener;

    public TimelineAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * Public and non-final, so callers can swap it; a null list yields zero items and the default
     * view type.
     */
    public List<CardModel> items;

    @Override
    public int getItemViewType(int position) {
        // When the list is null or empty, the base class supplies the type, which is 0, so
        // onCreateViewHolder builds a title card.
        if (items != null && !items.isEmpty())
            return ((CardModel) ExecutorProvider.wrapIndex(items, position)).type;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items != null && !items.isEmpty()) {
            CardModel model = (CardModel) ExecutorProvider.wrapIndex(items, position);
            // Each branch writes the model into the view even when it is null, so a recycled view
            // never keeps the previous position's model; a footer holder gets no binding at all.
            if (holder instanceof TitleCardLayout.TitleViewHolder) {
                TitleCardLayout titleLayout = ((TitleCardLayout.TitleViewHolder) holder).layout;
                if (titleLayout != null) {
                    titleLayout.model = model;
                    if (model != null) {
                        CardItem item = model.item;
                        if (item != null && titleLayout.adapter != null) {
                            TextView titleView = titleLayout.titleView;
                            if (titleView != null) {
                                titleView.setText(item.getTitle());
                                // Binds the model's item into the title layout's own adapter only
                                // after the title text is set; both steps are skipped if titleView
                                // or the adapter is missing.
                                titleLayout.adapter.bind(titleLayout.model.item);
                            }
                        }
                    }
                }
            } else if (holder instanceof ImageItemView.ItemHolder) {
                ImageItemView imageItemView = ((ImageItemView.ItemHolder) holder).itemView;
                if (imageItemView != null) {
                    imageItemView.item = model;
                    if (model != null && model.item != null && imageItemView.poster != null) {
                        ImageLoader.load(imageItemView.getContext(), imageItemView.poster,
                                imageItemView.item.item.poster.value, 2131231114);
                    }
                }
            } else if (holder instanceof ImageCardLayout.ImageViewHolder) {
                ImageCardLayout imageLayout = ((ImageCardLayout.ImageViewHolder) holder).layout;
                if (imageLayout != null) {
                    imageLayout.model = model;
                    if (model != null && model.item != null && imageLayout.imageView != null) {
                        ImageLoader.load(imageLayout.getContext(), imageLayout.imageView,
                                imageLayout.model.item.poster.value, 2131231115);
                    }
                }
            } else if (holder instanceof ChannelCardLayout.ChannelViewHolder) {
                ChannelCardLayout channelCardLayout = ((ChannelCardLayout.ChannelViewHolder) holder).layout;
                channelCardLayout.model = model;
                if (model != null) {
                    Channel channel = model.channel;
                    if (channel != null && model.items != null) {
                        channelCardLayout.titleView.setText(channel.getTitle());
                        // Shows one item per slot; slots without an item stay invisible.
                        for (ChannelItemView itemView : channelCardLayout.itemViews) {
                            int index = channelCardLayout.itemViews.indexOf(itemView);
                            // Hiding first matters for recycled cards: a slot filled from an
                            // earlier, longer list would otherwise stay visible with stale
                            // content.
                            itemView.setVisibility(View.INVISIBLE);
                            // Example: with three slots and two items, slots 0 and 1 are filled
                            // and slot 2 stays hidden.
                            if (channelCardLayout.model.items.size() > index) {
                                CardItem item = channelCardLayout.model.items.get(index);
                                itemView.setVisibility(View.VISIBLE);
                                itemView.item = item;
                                // A null entry leaves its slot visible but without a poster, title
                                // or rating.
                                if (item != null && itemView.imageView != null) {
                                    ImageLoader.load(itemView.getContext(), itemView.imageView,
                                            itemView.item.poster.value, 2131231113);
                                    itemView.titleView.setText(itemView.item.getTitle());
                                    // The integer rating is shown with one decimal: 87 splits into
                                    // 87 / 10 = 8 and 87 % 10 = 7, printed as "8.7".
                                    itemView.ratingView.setText(String.format("%d.%d",
                                            itemView.item.getRating() / 10,
                                            itemView.item.getRating() % 10));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One params object is shared by the branches that set layout params; the image item and
        // image card branches never apply it.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Screen width minus spacing, shared by 3.75 cards.
        params.width = (int) ((LayoutUtils.getDisplay().getWidth() - (LayoutUtils.dpToPx(4.0F) * 3)) / 3.75);
        if (viewType == 1) {
            MoreFooterView moreFooterView = new MoreFooterView(parent.getContext());
            moreFooterView.setLayoutParams(params);
            // The footer reports back through this adapter's MoreFooterView.MoreCallback.
            moreFooterView.setCallback(this);
            return new MoreFooterView.MoreViewHolder(moreFooterView);
        } else if (viewType == 2) {
            ImageItemView imageItemView = new ImageItemView(parent.getContext());
            return new ImageItemView.ItemHolder(imageItemView);
        } else if (viewType == 3) {
            ImageCardLayout imageLayout = new ImageCardLayout(parent.getContext());
            return new ImageCardLayout.ImageViewHolder(imageLayout);
        } else if (viewType == 4) {
            ChannelCardLayout channelCardLayout = new ChannelCardLayout(parent.getContext());
            // Channel cards fit 2.5 per screen with two gaps: (1080 - 24) / 2.5 = 422.4, so 422 px
            // under the same assumptions.
            params.width = (int) ((LayoutUtils.getDisplay().getWidth() - (LayoutUtils.dpToPx(4.0F) * 2)) / 2.5);
            channelCardLayout.setLayoutParams(params);
            return new ChannelCardLayout.ChannelViewHolder(channelCardLayout);
        } else {
            TitleCardLayout titleLayout = new TitleCardLayout(parent.getContext());
            titleLayout.setLayoutParams(params);
            return new TitleCardLayout.TitleViewHolder(titleLayout);
        }
    }

    public interface Listener {
    }
}
