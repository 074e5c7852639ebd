package app.plate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import app.ui.channel.ChannelView;
import app.ui.channel.ChannelViewHolder;
import app.ui.widget.CardLayout;
import app.util.LayoutUtils;
import feed.ChannelBundle;

/**
 * The rows of a plate page (PlateView.rows). The view type is the row's channel type: a feed row
 * (0) is one card cell of a three-column grid, every other type is a whole-width ChannelView.
 */
public final class PlateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ChannelBundle> data = new ArrayList<>();

    @Override
    public final int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        if (viewType == 0) {
            CardLayout cardLayout = new CardLayout(parent.getContext());
            // Three cards per row with four 6dp gaps, as tall as their 2:3 poster and the title and subtitle under it.
            int width = (LayoutUtils.getScreen().getWidth() - (LayoutUtils.dp(6.0f) * 4)) / 3;
            cardLayout.setSize(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(false);
            cardLayout.setLayoutParams(layoutParams);
            return new CardLayout.CardViewHolder(cardLayout);
        }
        ChannelView channelView = new ChannelView(parent.getContext());
        layoutParams.setFullSpan(true);
        channelView.setLayoutParams(layoutParams);
        return new ChannelViewHolder(channelView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChannelBundle row = data.get(position);
        if (holder instanceof CardLayout.CardViewHolder) {
            ((CardLayout.CardViewHolder) holder).bind(row.item);
        } else if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder) holder).channelView.setData(row);
        }
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }
}
