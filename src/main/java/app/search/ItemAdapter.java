/*
 * Adapter that shows keyword suggestions from the search config as one text row each. Rows come
 * from a keyword layout through a lazily created inflater. Binding puts the result's key in the
 * row label and attaches a click listener holding the adapter, position and result, which reads
 * the adapter's listener only when clicked.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.ArrayList;

import app.user.config.GossipConfig;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemListener<T> {
    }

    public ArrayList items = new ArrayList();
    public ItemListener<GossipConfig.GossipSearch.GossipResult> listener;
    public LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (items == null || items.isEmpty() || !(holder instanceof ItemViewHolder)) return;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        if (items == null || items.isEmpty()) return;

        // Taking the position modulo the size keeps the index in range: position 5 with 3 items
        // binds item 2.
        GossipConfig.GossipSearch.GossipResult item = (GossipConfig.GossipSearch.GossipResult) items.get(position % items.size());
        if (item != null) {
            viewHolder.label.setText(item.key.value);
            holder.itemView.setOnClickListener(new SuggestionClickListener(this, position, item));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        View root = this.inflater.inflate(R.layout.item_search_keyword, parent, false);
        return new ItemViewHolder(root);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ItemViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.label);
        }
    }
}
