package app.whisper.adapter;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.service.CallbackService;
import app.service.PlatformService;
import app.service.ServiceHost;

import app.tasks.ClientConnection;
import app.device2.DeviceQuery;
import app.tasks.Clock;
import app.tasks.ThreadPools;

import app.device2.ServiceRoute;
import app.device2.DeviceStore;
import app.device2.DeviceEntry;
import app.device2.Device;
import app.device2.ComponentProvider;
import app.device2.DeviceExtInfo;
import app.device2.RegistrarClient;

import app.discovery.PlayerDiscovery;
import app.platform.ConnectionListener;

import org.apache.thrift.TException;

/**
 * Connects to the platform, reports discovered players to the discovery listener and
 * provides the callback entry through {@code getHandler()}.
 */
public final class ControllerAdapter {
    // filter used when searching the registrar for devices
    public static DeviceQuery routeFilter;

    /**
     * This is a raw map keyed by device name. notifyStatusChange casts its values to
     * PlayerDeviceImpl, so only those may be stored here.
     */
    public static HashMap devicesByName = new HashMap();

    // object used as lock for synchronization that is tied to the registrarListener (in
    // guaranteeing that the registrarListener is not brought into some inconsistent state)
    public static Object registrarLock = new Object();

    // lock guarding platformReady; getHandler waits on it until the platform is connected
    public static Object platformLock = new Object();


    // container for the client callback
    public static PlayerDiscovery.DiscoveryListener discoveryListener = null;

    // service host holding our PromoSlot and PlayerDeviceImpl2 services
    public static ServiceHost platform = null;

    // passed to the PromoSlot service when the platform connects
    public static String appId = null;

    public static String serviceName = null;

    /**
     * Readers wait on platformLock and re-check this flag under that lock, so a notifyAll sent
     * before a reader starts waiting is not missed.
     */
    public static volatile boolean platformReady = false;

    public static final ConnectionListener connectionListener =
            new ConnectionListener() {


                // once the platform is connected, create the service host and register
                // with the registrar in the background
                @Override
                public final void onConnected() {
                    // The setup runs off the connection callback thread. Callers of getHandler
                    // stay blocked until this run sets platformReady.
                    ThreadPools.runInBackground(new Runnable() {
                        @Override
                        public final void run() {

                            // If any step before platformReady is set throws, the flag is still set
                            // in the catch block so getHandler callers stop waiting.
                            try {
                                Log.i("WPControllerAdapter", "WhisperLinkPlatform connected");
                                // create the service host with our services
                                platform = Clock.createServiceHost(
                                        new PlatformService[]{
                                                new RegistrarCallback(appId),
                                                new PlayerDeviceImpl2()
                                        });
                                Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - start callback handler");
                                // The host is started before initRegistrarListener, which looks up
                                // the PromoSlot service from it.
                                platform.start();

                                // register our callback with the registrar
                                Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - init registrarListener");
                                // This runs before platformReady is set, so getHandler returns
                                // only after the devices already known have been passed to the
                                // discovery listener.
                                initRegistrarListener();

                                // signal the threads waiting in getHandler that the platform is ready
                                synchronized (platformLock) {
                                    Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - synchronized enter");
                                    platformReady = true;
                                    platformLock.notifyAll();
                                    Log.i("WPControllerAdapter", "WhisperLinkPlatform connected - synchronized exit");
                                }
                            } catch (Exception e) {
                                Log.e("WPControllerAdapter", "Exception: ", e);
                                synchronized (platformLock) {
                                    platformReady = true;
                                    platformLock.notifyAll();
                                }
                            }
                        }
                    }, "TagUnset");
                }

                @Override
                public void onConnectionEvent() {
                }

                @Override
                public void onDisconnected() {
                }

                @Override
                public void onConnectFailed() {
                    // With no listener set, a connect failure is not reported anywhere.
                    if (null != discoveryListener) {
                        try {
                            discoveryListener.discoveryFailure();
                        } catch (Exception e) {
                            Log.e("WPControllerAdapter", "Exception in client discovery failure callback", e);
                        }
                    }
                }
            };

    /* Registers our callback with the registrar and reports the devices it already knows */
    public static void initRegistrarListener() {

        ClientConnection<DeviceStore, RegistrarClient> client = null;
        try {
            // The finally block closes this connection on every path, including the early return
            // when platform is null.
            client = Clock.openRegistrarConnection();
            DeviceStore store = client.getClient();


            if (platform == null) {
                Log.e("WPControllerAdapter", "initRegistrar - CallbackHandler was null");
                // registration failed, return no service instance
                return;
            }

            // register the RegistrarListener once the registrar client is connected to it
            synchronized (registrarLock) {
                store.registerEntry(((CallbackService) platform.getService(RegistrarCallback.class)).getDeviceEntry());
                Log.i("WPControllerAdapter", "initRegistrarListener - searchAll");

                // A null result is replaced by an empty list, so applyConfigWithOptions always
                // receives a list. The "tcomm" entry is taken out before the list is applied.
                List list = store.getAllDevices();
                if (list != null) {
                    list.remove("tcomm");
                } else {
                    list = new ArrayList();
                }

                store.applyConfigWithOptions(null, list, false);

                // forward the devices already known to the client callback
                ArrayList<Device> existingDevices = filterDevices(store, routeFilter);
                // Each callback has its own try block, so a failing callback does not stop the
                // devices after it from being reported.
                for (Device device : existingDevices) {
                    try {
                        discoveryListener.playerDiscovered(new PlayerDeviceImpl(device));
                    } catch (Exception e) {
                        Log.e("WPControllerAdapter", "Exception in client discovery callback", e);
                    }
                }
                Log.i("WPControllerAdapter", "Number of initial devices supporting:" + existingDevices.size());
            }

        } catch (TException tex) {
            Log.e("WPControllerAdapter", "TException connecting to registrar", tex);
        } finally {
            // make sure the connection is closed
            if (client != null) {
                client.close();
            }
        }


    }

    // do a search all and filter the list
    public static ArrayList<Device> filterDevices(DeviceStore store, DeviceQuery routesFilter) throws TException {
        // The query results are narrowed further below by route.
        List<Device> deviceList = store.findByQuery(routesFilter);
        ArrayList<Device> deviceArrayList = new ArrayList<Device>();

        for (Device device : deviceList) {
            // skip devices without routes and devices whose only route is the cloud route
            boolean hasCloudRouteOnly = false;

            // A device is kept only if it has at least one route and its routes are not just
            // "cloud". Examples: null or {} is dropped, {cloud} is dropped, {cloud, inet} is kept.
            Map<String, ServiceRoute> deviceServiceRoutes = device.routes;
            if (deviceServiceRoutes != null) {
                Log.d("WPControllerAdapter", "device=" + device.uuid + " routes=" + deviceServiceRoutes.keySet().toString());
                if (deviceServiceRoutes.size() > 0) {
                    if (deviceServiceRoutes.containsKey("cloud") && deviceServiceRoutes.size() == 1) {
                        hasCloudRouteOnly = true;
                    }
                } else {
                    continue;
                }
            } else {
                continue;
            }

            if (!hasCloudRouteOnly) {
                deviceArrayList.add(device);
            }
        }
        return deviceArrayList;
    }

    public static final DeviceEntry getHandler() {
        synchronized (platformLock) {
            // The loop re-checks the flag after every wakeup. An interrupt restores the flag and
            // ends the wait with a null result.
            while (!platformReady) {
                try {
                    Log.d("WPControllerAdapter", "getHandler - wait for WhisperPlayAvailable");
                    platformLock.wait();
                } catch (InterruptedException e) {
                    Log.e("WPControllerAdapter", "InterruptedException msg=" + e);
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }

        // The host is read after the lock is released. A null host gives a null result.
        ServiceHost userStore = ControllerAdapter.platform;
        if (userStore != null) {
            DeviceEntry entry = ((CallbackService) userStore.getService(PlayerDeviceImpl2.class)).getDeviceEntry();
            Device device = entry.device;
            // Details are created when missing so the fields below can be set.
            if (device.extInfo == null) {
                device.extInfo = new DeviceExtInfo();
            }

            DeviceExtInfo entrySpec = entry.device.extInfo;
            entrySpec.vendor = Build.MANUFACTURER;
            entrySpec.model = Build.MODEL;

            // add the SDK version to the device's component properties, keeping existing ones
            ComponentProvider cp = new ComponentProvider();
            Map<String, String> map = new HashMap<String, String>();
            ComponentProvider existingProvider = entry.device.extInfo.capabilities;
            // An existing provider and its properties map are reused and changed in place.
            // Otherwise fresh ones are attached.
            if (existingProvider != null) {
                Map<String, String> existingProperties = existingProvider.properties;
                if (existingProperties != null) {
                    map = existingProperties;
                }
                cp = existingProvider;
            }
            // This adds the entry or overwrites an existing one with the same key.
            map.put("FlingSDKVersion", "1.4.0");
            cp.properties = map;

            DeviceExtInfo details = entry.device.extInfo;
            details.capabilities = cp;
            return entry;
        }

        Log.e("WPControllerAdapter", "getHandler - mCallbackHandler was null");
        return null;
    }
}
