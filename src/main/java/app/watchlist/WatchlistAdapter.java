/*
 * Feeds the watchlist RecyclerView from the list that WatchlistView hands over by reference, so
 * its appends show up here once the adapter is notified. Each holder wraps a newly created
 * WatchlistItemView. Binding is not done inline: it is posted to the main thread as a kind-0
 * DispatchTask.
 */
package app.watchlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.source.PromoSlot;
import app.runtime.MainThread2;
import app.scheduling.config.ExecutorProvider;

public final class WatchlistAdapter extends RecyclerView.Adapter {
    public List<PromoSlot> items;

    @Override
    public final int getItemCount() {
        List<PromoSlot> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the id that setHasStableIds(true) relies on, so an id follows the
        // slot rather than the PromoSlot in it.
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WatchlistItemView.ItemHolder itemHolder = (WatchlistItemView.ItemHolder) holder;
        List<PromoSlot> list = this.items;
        if (list == null || list.isEmpty()) return;

        // A null result leaves the holder unchanged, so the row keeps showing whatever it was last
        // bound to.
        PromoSlot safeItem = (PromoSlot) ExecutorProvider.wrapIndex(this.items, position);
        if (safeItem != null) {
            WatchlistItemView internalView = itemHolder.view;
            if (internalView != null) {
                MainThread2.post(new DispatchTask(0, itemHolder, safeItem));
            }
        } else {
            itemHolder.getClass();
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        WatchlistItemView itemView = new WatchlistItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which gives full-width rows sized to their
        // content.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new WatchlistItemView.ItemHolder(itemView);
    }
}
