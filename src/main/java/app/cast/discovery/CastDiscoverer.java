/*
 * Tracks the cast devices that the discovery library reports. Each add, remove or update callback
 * turns the device into a DeviceItem and edits a map keyed by item id under the write lock.
 * notifyDevicesChanged then copies the map under the read lock, sorts the copy, gives it to the
 * listener, which must be a CastSearcher, and reports it as JSON. The same lock guards the
 * listener field, which CastSearcher sets in its constructor. A discovery failure is passed on by
 * storing a code-and-message string in the searcher's lastError and posting event 5.
 */
package app.cast.discovery;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.config.DeviceList;

import json.JsonModel;

import model.status.DeviceItem;

import app.runtime.StatsReporter;

import app.report4.SdkLogger;

public final class CastDiscoverer implements DiscoveryManagerListener {
    public Listener listener;
    /**
     * Keyed by DeviceItem.getId(), so a device reported twice with the same id keeps only one
     * entry.
     */
    public HashMap devices = new HashMap();
    public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public interface Listener {
    }

    /**
     * Copies the address, friendly name, model name, model number and service id into a new item,
     * and keeps the source device in the item's device field.
     */
    public static DeviceItem toDeviceInfo(ConnectableDevice connectableDevice) {
        DeviceItem info = new DeviceItem();
        info.ip.setValue(connectableDevice.getIpAddress());
        info.name.setValue(connectableDevice.getFriendlyName());
        info.model.setValue(connectableDevice.getModelName());
        info.number.setValue(connectableDevice.getModelNumber());
        info.sid.setValue(connectableDevice.getServiceId());
        info.device = connectableDevice;
        return info;
    }

    public static void logDiscover(String msg) {
        android.support.v4.media.u2bb_2.ʽ("CastMng$Discover ", msg, 0);
    }

    public final void notifyDevicesChanged() {
        this.lock.readLock().lock();
        ArrayList list = new ArrayList(this.devices.values());
        // Sorting the raw list needs DeviceItem to be Comparable, so listeners get the items in
        // their natural order; HashMap values have no stable order of their own.
        Collections.sort(list);
        logDiscover("doCallbackDevicesChanged size:" + list.size());
        Listener listener1 = this.listener;
        // The listener is read while the read lock is held, but the callback and the report run
        // after unlocking. Listener code that leads back into an add, remove or update handler can
        // then take the write lock, which a thread still holding the read lock could not get.
        this.lock.readLock().unlock();
        // Only a CastSearcher is accepted here; any other Listener implementation fails the cast
        // with ClassCastException.
        if (listener1 != null) {
            ((CastSearcher) listener1).notifyListeners(new DeviceList(list));
            StatsReporter.ReportEvent data3 = new StatsReporter.ReportEvent();
            String strListToJsonArray = JsonModel.listToJsonArray(list);
            data3.dataBrief.setValue(strListToJsonArray);
            SdkLogger.log("cast_search_devices", data3);
        }
    }

    @Override // com.connectsdk.discovery.DiscoveryManagerListener
    public final void onDeviceAdded(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
        if (connectableDevice == null) {
            return;
        }
        this.lock.writeLock().lock();
        DeviceItem deviceInfo = toDeviceInfo(connectableDevice);
        logDiscover("onDeviceAdded id:" + deviceInfo.getId() + " dev:" + deviceInfo.toJsonString());
        // put replaces any item with the same id, so a device added twice keeps only the latest
        // copy. The notify call runs after the unlock because notifyDevicesChanged takes the read
        // lock itself.
        this.devices.put(deviceInfo.getId(), deviceInfo);
        this.lock.writeLock().unlock();
        notifyDevicesChanged();
    }

    @Override // com.connectsdk.discovery.DiscoveryManagerListener
    public final void onDeviceRemoved(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
        if (connectableDevice == null) {
            return;
        }
        this.lock.writeLock().lock();
        // The converted item is used only to compute the key. Listeners are notified even when no
        // entry was removed.
        DeviceItem deviceInfo = toDeviceInfo(connectableDevice);
        DeviceItem deviceInfo2 = (DeviceItem) this.devices.get(deviceInfo.getId());
        if (deviceInfo2 != null) {
            this.devices.remove(deviceInfo.getId());
        }
        this.lock.writeLock().unlock();
        notifyDevicesChanged();
    }

    @Override // com.connectsdk.discovery.DiscoveryManagerListener
    public final void onDeviceUpdated(DiscoveryManager discoveryManager, ConnectableDevice connectableDevice) {
        if (connectableDevice == null) {
            return;
        }
        this.lock.writeLock().lock();
        DeviceItem deviceInfo = toDeviceInfo(connectableDevice);
        logDiscover("onDeviceUpdated id:" + deviceInfo.getId() + " dev:" + deviceInfo.toJsonString());
        DeviceItem deviceInfo2 = (DeviceItem) this.devices.get(deviceInfo.getId());
        // An existing entry stays the same object and is refreshed through populate from the new
        // item's JSON, with create_at as the single-element list argument. An unknown id is
        // inserted as for an add.
        if (deviceInfo2 != null) {
            deviceInfo2.populate(deviceInfo.toJson(), Collections.singletonList("create_at"));
        } else {
            this.devices.put(deviceInfo.getId(), deviceInfo);
        }
        this.lock.writeLock().unlock();
        notifyDevicesChanged();
    }

    @Override // com.connectsdk.discovery.DiscoveryManagerListener
    public final void onDiscoveryFailed(DiscoveryManager discoveryManager, ServiceCommandError serviceCommandError) {
        if (serviceCommandError == null) {
            return;
        }
        // Example: code 3 with message timeout gives "code:3 msg:timeout", which
        // CastSearcher.onResult attaches to the report for state 5.
        String str = "code:" + serviceCommandError.getCode() + " msg:" + serviceCommandError.getMessage();
        this.lock.readLock().lock();
        Listener listener1 = this.listener;
        this.lock.readLock().unlock();
        if (listener1 != null) {
            CastSearcher searcher = (CastSearcher) listener1;
            searcher.lastError = str;
            searcher.postEvent(5);
        }
    }
}
