/*
 * Feeds a RecyclerView with SceneState entries, choosing for each row between a clickable episode
 * item and a placeholder card based on the entry's style value. onCreateViewHolder builds the view
 * for a view type, and onBindViewHolder copies the entry into it. Item rows get their title text,
 * colour and control state, while placeholders get their episode and a ScraperTask posted to the
 * main thread. The adapter registers itself as each item's Callback, so a tapped item can reach
 * the listener field, which the item view casts to an EpisodeDialog.
 */
package app.episodes.ui2;

import android.support.v4.media.u2bcu2bd_2;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bid.request.ScraperTask;

import app.runtime.MainThread2;

import app.state2.Colors;
import app.util.LayoutUtils;
import app.model5.SceneState;
import kotlin.collections.CollectionsKt;

public final class EpisodeAdapter extends RecyclerView.Adapter implements EpisodeItemView.Callback {

    /**
     * Episode dialog view list listener.
     */
    public interface Listener {
    }

    /**
     * Backing list read by every count, type and bind call; null counts as zero rows, the same as
     * an empty list.
     */
    public List<SceneState> episodes;
    /**
     * Read by EpisodeItemView through its callback when a title is tapped; the item casts it to
     * EpisodeDialog, so it must be one there.
     */
    public Listener listener;

    @Override
    public final int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (episodes == null || episodes.isEmpty()) {
            return 0;
        }

        // getOrNull yields null for a position outside the list, which falls back to type 0
        // instead of throwing.
        SceneState episode = CollectionsKt.getOrNull(episodes, position);
        if (episode == null) {
            return 0;
        }

        // The style value is used directly as the view type: 0 makes onCreateViewHolder build an
        // EpisodeItemView, and any other value builds a placeholder.
        return episode.style.value.intValue();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }

        // Null for an out-of-range position; the item branch then skips text and control updates,
        // while a placeholder still receives the null.
        SceneState episode = CollectionsKt.getOrNull(episodes, position);

        if (holder instanceof EpisodeItemView.EpisodeItemHolder) {
            EpisodeItemView itemView = ((EpisodeItemView.EpisodeItemHolder) holder).view;
            if (itemView != null) {
                itemView.episode = episode;

                if (itemView.titleView != null && episode != null) {
                    StringBuilder builder = u2bcu2bd_2.ʻ("S");
                    // After the prefix from u2bcu2bd_2, the season number, "E", the episode
                    // number, ": " and the title are appended in that order.
                    builder.append(itemView.episode.idxSeason.value.intValue()).append("E")
                            .append(itemView.episode.idxEpisode.value.intValue()).append(": ").append(itemView.episode.title.value);

                    itemView.titleView.setText(builder.toString());
                    // Recycled rows may carry an old colour, so the colour is set on every bind:
                    // accent when selected, primary text colour otherwise.
                    itemView.titleView.setTextColor(itemView.episode.select.value ? Colors.accent : Colors.textPrimary);

                    // Control visibility depends on cache and download state, so it is recomputed
                    // on every bind, not only when the view is created.
                    itemView.refreshControls();
                }
            }
        } else if (holder instanceof EpisodePlaceholderView.PlaceholderHolder) {
            EpisodePlaceholderView holderView = ((EpisodePlaceholderView.PlaceholderHolder) holder).view;
            if (holderView != null) {
                holderView.episode = episode;

                // The placeholder's work is queued on the main thread through MainThread2 instead
                // of running during the bind.
                MainThread2.post(new ScraperTask(holderView, 1));
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gives a full-width row with a fixed height of 44dp, wired to this adapter as its
        // callback. Every other type gives a full-width placeholder whose height follows its
        // content.
        if (viewType == 0) {
            EpisodeItemView itemView = new EpisodeItemView(parent.getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtils.dp(44f)));
            itemView.setCallback(this);
            return new EpisodeItemView.EpisodeItemHolder(itemView);
        } else {
            EpisodePlaceholderView holderView = new EpisodePlaceholderView(parent.getContext());
            holderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new EpisodePlaceholderView.PlaceholderHolder(holderView);
        }
    }
}
