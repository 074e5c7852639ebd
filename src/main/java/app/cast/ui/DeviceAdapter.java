/*
 * Binds the shared device list to 44 dp DeviceItemView rows, giving each row its DeviceItem and
 * registering itself as the row callback so taps can reach the listener.
 */
package app.cast.ui;

import android.view.ViewGroup;

import androidx.activity.u2bcu2be_2;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.runtime.MainThread2;

import app.scheduling.config.ExecutorProvider;

import model.status.DeviceItem;

import app.util.LayoutUtils;

public final class DeviceAdapter extends RecyclerView.Adapter implements DeviceItemView.Callback {

    public List<DeviceItem> items;
    public Listener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show before items is assigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        final DeviceItemView.ItemHolder itemHolder = (DeviceItemView.ItemHolder) viewHolder;
        if (items == null || items.isEmpty()) {
            return;
        }
        // The device is stored on the view before the u2bcu2be_2 runnable is posted to the main
        // thread; the index goes through ExecutorProvider.wrapIndex rather than items.get.
        final DeviceItem item = (DeviceItem) ExecutorProvider.wrapIndex(items, i);
        final DeviceItemView itemView = itemHolder.itemView;
        if (itemView != null) {
            itemView.device = item;
            MainThread2.post(new u2bcu2be_2(itemView, 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        final DeviceItemView itemView = new DeviceItemView(viewGroup.getContext());
        itemView.setCallback(this);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtils.dp(44.0F)));
        return new DeviceItemView.ItemHolder(itemView);
    }

    /**
     * Empty marker; DeviceItemView casts the listener to CastDialog, so any other implementation
     * fails there.
     */
    public interface Listener {
    }
}
