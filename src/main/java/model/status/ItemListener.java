package model.status;

import java.util.List;

/**
 * The default is a no-op, so implementers override it only to react to device list changes.
 */
public interface ItemListener {

    default void onItemsChanged(List<DeviceItem> nodes) {
    }
}
