/*
 * Adapter that binds a list of SeasonItem objects to fixed-height SeasonItemView rows. Each row
 * shows the item's title, colored by the selected flag. The owner assigns the list and the adapter
 * reads it live. The adapter registers itself as each row's callback, so a row click can reach the
 * adapter's listener.
 */
package app.season;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.state2.Colors;
import app.util.LogTags;
import app.util.LayoutUtils;
import app.util2.LogUtil;
import app.scheduling.config.ExecutorProvider;

public final class SeasonAdapter extends RecyclerView.Adapter implements SeasonItemView.Listener {
    /**
     * Shared with the owning view and may be null, in which case the count is 0.
     */
    public List<SeasonItem> items;

    public SeasonAdapter() {
    }

    public Listener listener;

    public interface Listener {

    }

    @Override
    public int getItemCount() {
        int count = items == null ? 0 : items.size();
        String tag = LogTags.components;
        // Logs the count on every call.
        LogUtil.d("getItemCount " + count);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeasonItemView.ViewHolder viewHolder = (SeasonItemView.ViewHolder) holder;

        if (items == null || items.isEmpty()) {
            return;
        }

        // The item is fetched through ExecutorProvider.wrapIndex; a null result leaves the row's
        // text and color as they were.
        SeasonItem item = (SeasonItem) ExecutorProvider.wrapIndex(items, position);

        SeasonItemView itemView = viewHolder.view;
        if (itemView != null) {
            itemView.item = item;
            if (itemView.titleView != null && item != null) {
                itemView.titleView.setText(itemView.item.title.value);
                boolean selected = itemView.item.selected.value;
                // Selected rows use the selected text color; all other rows use the normal color.
                itemView.titleView.setTextColor(selected ? Colors.selectedTextColor : Colors.normalTextColor);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeasonItemView itemView = new SeasonItemView(parent.getContext());
        // Rows fill the width and are 44 dp tall.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtils.dp(44F)));
        itemView.setCallback(this);
        return new SeasonItemView.ViewHolder(itemView);
    }
}
