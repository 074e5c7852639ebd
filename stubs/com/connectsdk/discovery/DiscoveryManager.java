// Stand-in for Connect SDK's DiscoveryManager: the shared search for receivers on the local network. It browses mDNS
// (jmdns) for the receivers that announce themselves there (Google Cast, AirPlay, Fire TV) and tells its listeners,
// on the main thread as the SDK does, of each device found, updated or gone. With no network, or no such receiver
// on it, it finds none; a search that cannot start reports onDiscoveryFailed.

package com.connectsdk.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

public class DiscoveryManager {
    public static DiscoveryManager instance;

    /** The mDNS service types searched, each with the name of the service a device found under it has. */
    public static final String[][] SERVICE_TYPES = {
            {"_googlecast._tcp.local.", "Chromecast"},
            {"_airplay._tcp.local.", "AirPlay"},
            {"_amzn-wplay._tcp.local.", "FireTV"},
    };

    public final Context context;
    public final CopyOnWriteArrayList<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    /** Keyed by service type and instance name. */
    public final HashMap<String, ConnectableDevice> devices = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public JmDNS jmdns;
    public WifiManager.MulticastLock multicastLock;

    public final ServiceListener serviceListener = new ServiceListener() {
        @Override
        public void serviceAdded(ServiceEvent event) {
            // An announcement names the service only; asking for its info brings serviceResolved.
            event.getDNS().requestServiceInfo(event.getType(), event.getName());
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            lost(event.getType() + event.getName());
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            found(event.getType(), event.getInfo());
        }
    };

    public DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            // As the SDK: the search needs a context first.
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // A listener added later learns of the devices already found, as in the SDK.
        for (ConnectableDevice device : snapshot()) {
            mainHandler.post(() -> listener.onDeviceAdded(this, device));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (jmdns != null) {
            return;
        }
        InetAddress address = localAddress();
        if (address == null) {
            // No network: nothing to search.
            return;
        }
        // Android drops multicast packets unless a multicast lock is held.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && (multicastLock == null || !multicastLock.isHeld())) {
            multicastLock = wifi.createMulticastLock("DiscoveryManager");
            multicastLock.setReferenceCounted(false);
            multicastLock.acquire();
        }
        try {
            jmdns = JmDNS.create(address);
        } catch (IOException e) {
            releaseLock();
            ServiceCommandError error = new ServiceCommandError(0, "mDNS: " + e.getMessage());
            for (DiscoveryManagerListener listener : listeners) {
                mainHandler.post(() -> listener.onDiscoveryFailed(this, error));
            }
            return;
        }
        for (String[] type : SERVICE_TYPES) {
            jmdns.addServiceListener(type[0], serviceListener);
        }
    }

    public synchronized void stop() {
        if (jmdns == null) {
            return;
        }
        JmDNS closing = jmdns;
        jmdns = null;
        for (String[] type : SERVICE_TYPES) {
            closing.removeServiceListener(type[0], serviceListener);
        }
        try {
            closing.close();
        } catch (IOException ignored) {
            // Closing only fails when the sockets are already gone.
        }
        synchronized (devices) {
            devices.clear();
        }
        releaseLock();
    }

    public void releaseLock() {
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
        multicastLock = null;
    }

    public java.util.List<ConnectableDevice> snapshot() {
        synchronized (devices) {
            return new java.util.ArrayList<>(devices.values());
        }
    }

    public void found(String type, ServiceInfo info) {
        if (info == null) {
            return;
        }
        String ip = null;
        Inet4Address[] v4 = info.getInet4Addresses();
        if (v4.length > 0) {
            ip = v4[0].getHostAddress();
        } else if (info.getHostAddresses().length > 0) {
            ip = info.getHostAddresses()[0];
        }
        if (ip == null) {
            return;
        }
        String service = null;
        for (String[] t : SERVICE_TYPES) {
            if (t[0].equalsIgnoreCase(type)) {
                service = t[1];
            }
        }
        // Google Cast gives the name in "fn" and the model in "md"; AirPlay the model in "model"; Fire TV the name in "n".
        String name = txt(info, "fn", "n");
        if (name == null) {
            name = info.getName();
        }
        String model = txt(info, "md", "model");
        String key = type + info.getName();
        ConnectableDevice device;
        boolean added;
        synchronized (devices) {
            device = devices.get(key);
            added = device == null;
            if (added) {
                device = new ConnectableDevice(ip, name, model, null, service);
                devices.put(key, device);
            } else {
                device.ipAddress = ip;
                device.friendlyName = name;
                device.modelName = model;
            }
        }
        ConnectableDevice d = device;
        for (DiscoveryManagerListener listener : listeners) {
            if (added) {
                mainHandler.post(() -> listener.onDeviceAdded(this, d));
            } else {
                mainHandler.post(() -> listener.onDeviceUpdated(this, d));
            }
        }
    }

    public void lost(String key) {
        ConnectableDevice device;
        synchronized (devices) {
            device = devices.remove(key);
        }
        if (device == null) {
            return;
        }
        for (DiscoveryManagerListener listener : listeners) {
            mainHandler.post(() -> listener.onDeviceRemoved(this, device));
        }
    }

    public static String txt(ServiceInfo info, String... keys) {
        for (String key : keys) {
            String value = info.getPropertyString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /** The first IPv4 address of an interface that is up, not loopback and takes multicast. */
    public static InetAddress localAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback() || !ni.supportsMulticast()) {
                    continue;
                }
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address) {
                        return a;
                    }
                }
            }
        } catch (Exception ignored) {
            // No interface list: no network to search.
        }
        return null;
    }
}
