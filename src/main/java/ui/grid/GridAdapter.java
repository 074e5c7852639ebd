/*
 * Supplies the cards for ChannelCard's grid from the public items list, which setData fills before
 * calling notifyDataSetChanged. getView reuses a recycled MediaCardView or creates one sized to a
 * third of the root width plus 40dp. It then binds the item's CardItem title and media.
 */
package ui.grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.widget.MediaCardView;
import feed.CardItem;
import ui.grid.GridItem;
import app.util.LayoutUtils;

public final class GridAdapter extends BaseAdapter {
    public ArrayList<GridItem> items = new ArrayList<>();

    @Override
    public final int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // The modulo leaves in-range positions unchanged; on an empty list it throws
        // ArithmeticException.
        return items.get(position % items.size());
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow position, not item, so they change whenever the list is rebuilt.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MediaCardView view;
        // instanceof is false for null, so a missing or foreign convertView gets a new card.
        if (!(convertView instanceof MediaCardView)) {
            view = new MediaCardView(parent.getContext());
            
            int width = LayoutUtils.getRootView().getWidth();
            int colspacing = LayoutUtils.dp(6.0F);
            int thumbheight = (width - colspacing * 4) / 3;
            // The 6dp row gap is left out here; ChannelCard adds it per row when sizing the grid.
            // The -1 width is MATCH_PARENT.
            int height = thumbheight + LayoutUtils.dp(40.0F);
            
            view.setLayoutParams(new AbsListView.LayoutParams(-1, height));
        } else {
            view = ((MediaCardView) convertView);
        }
        
        if (items != null) {
            // Unlike getItem, this indexes the list directly, with no modulo.
            GridItem item = items.get(position);
            CardItem carditem = item.card;
            
            view.item = carditem;
            // view.item is set before these checks, so when any check fails, a recycled view keeps
            // its old title and media while item holds the new card.
            if (carditem != null && view.mediaItemView != null) {
                TextView titleView = view.titleView;
                if (titleView != null) {
                    titleView.setText(carditem.getTitle());
                    view.mediaItemView.bind(view.item);
                }
            }
        }
        return view;
    }
}
