/*
 * Deferred bind of one history row. HistoryAdapter posts this to the main thread from
 * onBindViewHolder, and run hands the captured record to the holder's HistoryItemView.
 */
package app.history;

import app.playback.PlaybackRecord;

public final class SelectItemRunnable implements Runnable {
    public final HistoryItemView.ItemViewHolder holder;
    public final PlaybackRecord item;

    @Override
    public final void run() {
        HistoryItemView.ItemViewHolder itemHolder = holder;
        PlaybackRecord entry = item;
        itemHolder.itemView.bind(entry);
    }

    public SelectItemRunnable(HistoryItemView.ItemViewHolder holder, PlaybackRecord item) {
        this.holder = holder;
        this.item = item;
    }
}
