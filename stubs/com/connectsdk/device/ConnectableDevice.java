// Stand-in for Connect SDK's ConnectableDevice: one receiver found on the local network, with the one service it was
// found under. That service needs no session (as the SDK's DLNA service), so connect() reports the device ready; it
// speaks no receiver protocol, so it offers no capability (getCapability answers null) and plays nothing.

package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    public String ipAddress;
    public String friendlyName;
    public String modelName;
    public String modelNumber;
    public String serviceId;
    public DeviceService.PairingType pairingType;
    public final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName, String modelNumber,
            String serviceId) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.modelNumber = modelNumber;
        this.serviceId = serviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getServiceId() {
        return serviceId;
    }

    /** The names of the device's services, comma separated as the SDK gives them: here the one it was found under. */
    public String getConnectedServiceNames() {
        return serviceId;
    }

    public <T> T getCapability(Class<T> controllerClass) {
        return null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    /** As the SDK, the outcome reaches the listeners on the main thread. */
    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceReady(this);
            }
        });
    }

    public void disconnect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceDisconnected(this);
            }
        });
    }
}
