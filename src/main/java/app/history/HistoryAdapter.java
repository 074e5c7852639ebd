/*
 * RecyclerView adapter that shows PlaybackRecord entries as HistoryItemView rows. HistoryPageView
 * assigns its own list to items, so the adapter reads that list directly, not a copy. Binding does
 * not fill the row at once: it posts a SelectItemRunnable to the main thread, which calls bind
 * later.
 */
package app.history;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.playback.PlaybackRecord;
import app.runtime.MainThread2;
import app.scheduling.config.ExecutorProvider;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public List<PlaybackRecord> items;

    @Override
    public final int getItemCount() {
        List<PlaybackRecord> list = items;
        // A null list counts as empty, so the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        HistoryItemView.ItemViewHolder itemHolder = (HistoryItemView.ItemViewHolder) holder;
        List<PlaybackRecord> list = items;
        // With a null or empty list nothing is bound, and the holder keeps what it showed before.
        if (list != null && !list.isEmpty()) {
            PlaybackRecord item = (PlaybackRecord) ExecutorProvider.wrapIndex(items, i);
            if (item != null) {
                if (itemHolder.itemView != null) {
                    // The record is captured now and bound on a later main-thread pass, so the row
                    // shows its new text only after onBindViewHolder has returned.
                    MainThread2.post(new SelectItemRunnable(itemHolder, item));
                }
            } else {
                itemHolder.getClass();
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryItemView view = new HistoryItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and
        // takes its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new HistoryItemView.ItemViewHolder(view);
    }

    @Override
    public final long getItemId(int i) {
        // The position is the stable id, so ids follow positions rather than records; after a
        // reload reorders the list, an id points at whatever record now sits there.
        return i;
    }
}
