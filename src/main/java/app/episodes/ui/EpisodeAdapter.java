/*
 * Feeds a RecyclerView from a list of SegmentTask items, choosing a card class per item type and
 * handing the actual binding to MainThread2.post. The public items field is read afresh by the
 * count, type and bind methods, so replacing it takes effect on the next query.
 */
package app.episodes.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.runtime.MainThread2;
import media.download.SegmentTask;
import app.scheduling.config.ExecutorProvider;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public List<SegmentTask> items;

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item that moves to another position gets a different id.
        return position;
    }

    @Override
    public final int getItemCount() {
        List<SegmentTask> list = items;
        // A null list is treated as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaCardView view;
        // Type 1 comes from getItemViewType and gets the episode-group card; every other type gets
        // the plain media card.
        if (viewType == 1) {
            view = new EpisodeCardView(parent.getContext());
        } else {
            view = new MediaCardView(parent.getContext());
        }

        // Width matches the parent (-1) and height wraps the content (-2).
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new MediaCardView.CardViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        return ((SegmentTask) ExecutorProvider.wrapIndex(items, position)).getType();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaCardView.CardViewHolder cardHolder = (MediaCardView.CardViewHolder) holder;

        List<SegmentTask> list = items;
        if (list != null && !list.isEmpty()) {
            SegmentTask item = (SegmentTask) ExecutorProvider.wrapIndex(items, position);

            if (item != null) {
                if (cardHolder.card != null) {
                    // Binding is posted rather than done inline, so the card changes only when the
                    // posted BindItemRunnable runs. A null item or a holder without a card leaves
                    // the row's view untouched.
                    MainThread2.post(new BindItemRunnable(cardHolder, item));
                }
            }
        }
    }
}
