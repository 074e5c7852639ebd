/*
 * Drives a connection to a Connect SDK device through the state machine built in createState.
 * onStatusChanged acts on each new state: 3 starts connect() on the session's device, 5 and 6
 * schedule event 7 after 300 ms, and 1 disconnects and clears the session. Device callbacks post
 * events 4, 5 and 6 back. session and errorMessage are shared with those callbacks under the
 * inherited lock.
 */
package app.cast3;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.device.DeviceInfo;
import app.task.TaskExecutor;
import app.runtime.StatsReporter;
import json.JsonModel;
import model.status.ConnectStatus;
import model.status.DeviceItem;
import model.status.LinkStatus;
import model.status.StatusListener;

public final class CastConnector extends StatusTracker<StatusListener> implements ConnectableDeviceListener, DeviceInfo.Callback {
    /**
     * Read under the read lock and cleared when status 1 arrives.
     */
    public DeviceItem session;
    public String errorMessage;

    public CastConnector() {
        super("CastMng$Connector");
    }

    @Override
    public final void onStatusChanged(int id, int status, int arrayIndex, String extra) {
        super.onStatusChanged(id, status, arrayIndex, extra);
        if (status == 2) {
            postEvent(3);
        } else if (status == 3) {
            // Copied under the read lock, which is released before touching the device, so device
            // callbacks that take the write lock do not overlap this hold.
            lock.readLock().lock();
            DeviceItem item = session;
            lock.readLock().unlock();
            if (item != null) {
                ConnectableDevice device = item.device;
                if (device != null) {
                    // Added before connect() so the ready, failed and disconnected callbacks reach
                    // this connector.
                    device.addListener(this);
                    String connectedServiceNames = item.device.getConnectedServiceNames();
                    // webOS services pair with FIRST_SCREEN; any other service list, or none,
                    // clears the pairing type.
                    if (connectedServiceNames != null && connectedServiceNames.contains("webOS")) {
                        item.device.setPairingType(DeviceService.PairingType.FIRST_SCREEN);
                    } else {
                        item.device.setPairingType(null);
                    }
                    item.device.connect();
                } else {
                    postEvent(4);
                }
            } else {
                // Without a session or device, event 4 is posted, the same event onDeviceReady
                // posts.
                postEvent(4);
            }
        } else if (status == 5 || status == 6) {
            TaskExecutor executor = TaskExecutor.getInstance();
            // Kind 0 makes TaskRunner post event 7 on this connector once the delay ends.
            TaskRunner task = new TaskRunner(this, 0);
            executor.postDelayed(300L, task);
        } else if (status == 1) {
            lock.writeLock().lock();
            DeviceItem item2 = session;
            if (item2 != null) {
                ConnectableDevice device2 = item2.device;
                if (device2 != null) {
                    device2.removeListener(this);
                    session.device.disconnect();
                }
            }
            // Cleared even when no device was attached.
            session = null;
            errorMessage = null;
            lock.writeLock().unlock();
        }
        // Read after the branches so listeners get the latest failure text, which is null right
        // after status 1.
        lock.readLock().lock();
        String message = errorMessage;
        lock.readLock().unlock();
        notifyListeners(new StateCallback(status, arrayIndex, message));
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        lock.writeLock().lock();
        // For example code 1 with message "x" gives "code:1 msg:x".
        errorMessage = "code:" + error.getCode() + " msg:" + error.getMessage();
        lock.writeLock().unlock();
        postEvent(6);
    }

    @Override
    public final void onResult(int id, StatsReporter.ReportEvent event) {
        lock.readLock().lock();
        JsonModel model = session;
        if (model != null) event.setDataBrief(model.toJsonString());
        String errMessage = errorMessage;
        if (errMessage != null) event.setDataError(errMessage);
        lock.readLock().unlock();
    }

    @Override
    public final String eventName(int index) {
        return ConnectStatus.NAMES.get(index);
    }

    @Override
    public final StateHolder createState() {
        StateHolder stateHolder = new CastCommandSet();
        DeviceInfo provider = new CastStateProvider();
        // The provider reports back through this connector's callback methods.
        provider.callback = this;
        stateHolder.setListener(provider);
        return stateHolder;
    }

    @Override
    public final String stateName(int index) {
        return LinkStatus.NAMES.get(index);
    }

    /**
     * Pairing prompts and capability changes are ignored.
     */
    @Override
    public final void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice device, List<String> list1, List<String> list2) {
    }

    @Override
    public final void onDeviceReady(ConnectableDevice device) {
        postEvent(4);
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice device) {
        postEvent(5);
    }
}
