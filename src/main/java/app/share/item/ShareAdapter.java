package app.share.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Grid adapter of the share dialog. ShareDialog fills items and notifies; each cell is a
 * ShareItemView, reused when the grid hands one back.
 */
public final class ShareAdapter extends BaseAdapter {
    public ArrayList<ShareItem> items = new ArrayList<>();

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ShareItemView view = convertView instanceof ShareItemView
                ? (ShareItemView) convertView : new ShareItemView(parent.getContext());
        view.bind(items.get(position));
        return view;
    }
}
