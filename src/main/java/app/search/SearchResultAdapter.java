/*
 * Adapter that shows search results as movie cards, creating one card per row and binding the card
 * item at each position.
 */
package app.search;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduling.config.ExecutorProvider;
import feed.CardItem;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    public List<CardItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieCardView.CardViewHolder cardHolder = (MovieCardView.CardViewHolder) holder;
        // Returning early on an empty list means wrapIndex is never called with no items.
        if (items == null || items.isEmpty()) return;
        CardItem item = (CardItem) ExecutorProvider.wrapIndex(items, position);
        MovieCardView view = cardHolder.card;
        if (view != null) view.bindItem(item);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieCardView view = new MovieCardView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the list width and takes
        // its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new MovieCardView.CardViewHolder(view);
    }
}
