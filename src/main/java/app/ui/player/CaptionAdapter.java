/*
 * Feeds ItemState rows into CaptionItemView cells of a fixed 50dp height. The items list is
 * assigned from outside, and the adapter sets itself as each view's callback so that a click can
 * reach the listener held here.
 */
package app.ui.player;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.attribution2.AttributeTask;
import app.runtime.MainThread2;
import app.scheduling.config.ExecutorProvider;
import app.util.LayoutUtils;

public final class CaptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CaptionItemView.Callback {

    public List<ItemState> items = new ArrayList<>();
    public Listener listener;

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the RecyclerView sees zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CaptionItemView.ViewHolder viewHolder = (CaptionItemView.ViewHolder) holder;
        if (items == null || items.isEmpty()) {
            return;
        }
        // The row is fetched through ExecutorProvider.wrapIndex instead of a direct get, and only
        // after the empty check above.
        ItemState item = (ItemState) ExecutorProvider.wrapIndex(items, position);
        CaptionItemView itemView = viewHolder.view;
        if (itemView != null) {
            itemView.item = item;
            MainThread2.post(new AttributeTask(itemView, 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CaptionItemView itemView = new CaptionItemView(parent.getContext());
        // Setting the adapter as callback is required, because CaptionItemView.onClick casts its
        // callback to CaptionAdapter to reach the listener.
        itemView.setCallback(this);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtils.dp(50)));
        return new CaptionItemView.ViewHolder(itemView);
    }

    public interface Listener {

    }
}
