package app.config;

import java.util.List;

import app.cache.StatusTracker;
import model.status.ItemListener;

/**
 * Hands the cast search's current device list to each ItemListener. The list is the sorted copy
 * CastDiscoverer made, shared by every listener of one round.
 */
public final class DeviceList implements StatusTracker.Callback {
    public final List list;

    public DeviceList(List list) {
        this.list = list;
    }

    @Override
    public final void run(Object target) {
        ((ItemListener) target).onItemsChanged(this.list);
    }
}
