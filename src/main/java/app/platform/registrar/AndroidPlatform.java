/*
 * Brings the platform's Android side up and down. start opens the auth database when AuthState is
 * not yet initialized, then builds a fresh handler thread and registers network and time broadcast
 * receivers on it. It then loads the services and callbacks from registration into the shared
 * ServiceRegistry and reopens the hash database on the main thread. stop reverses these steps,
 * clearing AuthState under the same helper lock that start reads it with, so the next start
 * reopens the auth database. addExternalRoutes is separate: it asks each available bridge for a
 * route to put on the device.
 */
package app.platform.registrar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.device2.Device;
import app.device2.DeviceFlags;
import app.device2.DeviceConfig;
import app.device2.ServiceRoute;

import app.bridge.Bridge;
import app.bridge.TransportDriver;

import app.tasks.Clock;
import app.tasks.Logger2;
import app.tasks.StringUtils;
import app.tasks.ThreadPools;

import app.hashservice.api.HashServiceApi;

import net.renvanix.TransportException;

import discovery.ServiceTracker;
import discovery.ServiceAnnouncer;
import hash.DatabaseHelper;
import time.TimeChangeListener;
import locator.PlatformComponents;
import app.locator.PlatformLocator;
import config.AuthState;
import config.ServiceRegistration;
import services.ReAnnounceTask;
import services.ServiceCallback;
import services.ServiceRegistry;
import services.StartableService;

/**
 * <p>
 * Android platform that starts and stops the system listeners, the
 * registered services and the hash services database.
 * </p>
 */

public final class AndroidPlatform implements Provider<PushRegistration>, HashServiceApi {


    public final void start() {
        Logger2.info("GenericAndroidPlatform", "Starting.", null);
        PlatformComponents platformcomponents = (PlatformComponents) components.get(PlatformComponents.class);
        boolean initialized;
        // Reading the flag under the helper's lock pairs with stop, which resets it under the same
        // lock, so start never sees a half-reset state.
        synchronized (platformcomponents.getDatabaseHelper()) {
            initialized = AuthState.initialized;
        }

        // Open the auth database unless it is already initialized.
        if (!initialized) {
            platformcomponents.getDatabaseHelper().open();
        }
        if (context != null) {

            // A live handler thread means start already ran without a stop. Its receivers are
            // unregistered and nulled first, so the null checks below register fresh ones bound to
            // the new handler instead of keeping ones tied to the quit looper.
            if (handlerThread != null) {
                deregisterReceiver(context, networkListener);
                deregisterReceiver(context, timeChangeListener);
                networkListener = null;
                timeChangeListener = null;
                handlerThread.quit();
                handlerThread.interrupt();
                handlerThread = null;
            }
            handlerThread = new HandlerThread("GenericAndroidPlatform");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            Logger2.info("GenericAndroidPlatform", (new StringBuilder()).append("Seting up network state change listener, listner=").append(networkListener).toString(), null);
            if (networkListener == null) {
                networkListener = new NetworkStateListener(context, handler);

                try {
                    Logger2.debug("GenericAndroidPlatform", "Registering network state change listener, listener=" + networkListener, null);
                    IntentFilter networkFilter = new IntentFilter();
                    networkFilter.addAction("com.amazon.whisperplay.intent.mobile");
                    networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    // Broadcasts for both actions are delivered on the handler thread, not the
                    // main thread. If registration throws, the field is reset so a later start
                    // retries, and the rethrow aborts start before any services are loaded.
                    context.registerReceiver(networkListener, networkFilter, null, handler);
                } catch (Exception exception1) {
                    networkListener = null;
                    throw new RuntimeException("Starting NetworkStateChangeListener failed", exception1);
                }
            }

            android.os.Handler handler1 = handler;
            // Same pattern for time-set and time-zone changes, dispatched on the same handler.
            if (timeChangeListener == null) {
                timeChangeListener = new TimeChangeListener();

                try {
                    IntentFilter timeFilter = new IntentFilter();
                    timeFilter.addAction("android.intent.action.TIME_SET");
                    timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    context.registerReceiver(timeChangeListener, timeFilter, null, handler1);
                } catch (Exception exception2) {
                    timeChangeListener = null;
                    throw new RuntimeException("Starting timeChangeListener failed");
                }
            }
        }
        ServiceRegistry serviceregistry = PlatformLocator.getComponents().getServiceRegistry();
        List services = registration.services;
        List callbacks = registration.callbacks;
        // Callbacks are keyed by getId, so a later callback with the same id replaces an earlier
        // one. Null entries are skipped.
        for (ServiceCallback callback : (List<ServiceCallback>) callbacks) {
            if (callback != null) {
                serviceregistry.callbacks.put(callback.getId(), callback);
            }
        }
        ArrayList added = new ArrayList<>();
        for (StartableService service : (List<StartableService>) services) {
            DeviceConfig description = service.getDescription();
            String sid = description.serviceId;
            boolean valid;
            // Restricted services are only accepted when an announcer is available.
            if (StringUtils.hasFlags(service.getDescription().flags, DeviceFlags.RESTRICTED)) {
                service.getPackageName();
                ServiceAnnouncer announcer = PlatformLocator.getComponents().getComponent(ServiceAnnouncer.class);
                if (announcer == null) {
                    valid = false;
                } else {
                    announcer.validate();
                    valid = true;
                }
            } else {
                valid = true;
            }
            if (!valid) {
                Logger2.warn("RegistrarService", String.format("Ignoring invalid service %s from package %s", sid, service.getPackageName()), null);
                continue;
            }
            // A service whose stored entry already matches its description counts as a reinstall
            // and is skipped, so it is neither re-stamped nor announced again. A changed
            // description under the same sid overwrites the startable service and is announced.
            ServiceRegistry.Entry entry = serviceregistry.registeredServices.get(sid);
            if (entry != null && entry.description.matches(description)) {
                Logger2.info("RegistrarService", "Re-installing with no change, ignore, sid=" + sid, null);
                continue;
            }
            Logger2.debug("RegistrarService", String.format("Adding startable service %s from package %s", sid, service.getPackageName()), null);
            serviceregistry.startableServices.put(sid, service);
            // Each accepted description is stored with the current clock time.
            serviceregistry.descriptionStore.put(description, Clock.now());
            added.add(description);
        }
        Logger2.info("RegistrarService", (new StringBuilder()).append("services added for announcement=").append(added.size()).toString(), null);
        // Re-announcement is queued only when something was added and the announcer's update
        // returns true; with zero added, update is never called. For example, three services with
        // one unchanged and one restricted without an announcer give added=1.
        if (!added.isEmpty() && serviceregistry.announcer.update(added)) {
            ThreadPools.runOnMainThread(new ReAnnounceTask(serviceregistry), "RegistrarService_reAnnounce");
        }

        // The hash database is reopened asynchronously, so start returns before it is writable. An
        // existing handle is closed first, and a failure to open is only logged.
        ThreadPools.runOnMainThread(new Runnable() {

            @Override
            public final void run() {
                DatabaseHelper helper = databaseHelper;
                try {
                    if (helper.database != null) {
                        helper.close();
                    }
                    helper.database = helper.getWritableDatabase();
                } catch (Exception exception) {
                    Logger2.error("AndroidHashServicesProvider", "Failed to get the database", exception);
                }
            }
        }, "GenericAndroidPlatform_hashStart");
        Logger2.info("GenericAndroidPlatform", "Started.", null);
    }

    /**
     * Collects the conduits reporting available. An empty registry or no available conduit ends in
     * an error log and return; otherwise each one is asked for a route.
     */
    public final void addExternalRoutes() {
        Collection<Bridge> conduits = ActionButton.getInstance().conduits.values();

        ArrayList available = new ArrayList<>(conduits.size());
        if (conduits.size() > 0) {
            for (TransportDriver driver : conduits) {
                if (driver.isAvailable()) {
                    available.add(driver);
                }
            }
        } else {
            available = null;
        }

        Bridge conduits2[];
        if (available == null) {
            conduits2 = null;
        } else {
            conduits2 = new Bridge[available.size()];
            available.toArray(conduits2);
        }

        if (conduits2 == null || conduits2.length == 0) {
            Logger2.error("GenericAndroidPlatform", "No external channel is available", null);

            return;
        }

        Bridge[] arr$ = conduits2;

        int len$ = arr$.length;


        for (int i$ = 0; i$ < len$; ++i$) {

            Bridge conduit = arr$[i$];

            // Availability is checked again at use, so a conduit that became unavailable after the
            // first pass is skipped.
            if (conduit.isAvailable()) {

                try {

                    // A null route is ignored. A TransportException is logged per conduit and the
                    // loop moves on, so one failing conduit doesn't block routes from the rest;
                    // routes are stored under the conduit's name.
                    ServiceRoute serviceroute = conduit.newMessage();


                    if (serviceroute != null) {
                        device.putRoute(serviceroute, conduit.getName());
                    }
                } catch (TransportException transportexception) {

                    Logger2.warn("GenericAndroidPlatform", (new StringBuilder()).append("Couldn't add route for channel: ").append(conduit.getName()).append(". Reason :").append(transportexception.getMessage()).toString(), null);
                }
            }
        }

    }

    /**
     * Closes the auth database first, under the helper lock, and clears AuthState so the next
     * start takes the open branch. A close failure is logged and the state is still reset.
     */
    public final void stop() {
        SQLiteOpenHelper obj = ((PlatformComponents) components.get(PlatformComponents.class)).getDatabaseHelper();
        synchronized (obj) {
            try {
                obj.close();
            } catch (Exception exception) {
                Logger2.error("AuthDataStorageProviderImpl", "Unable to close database!", exception);
            }
            AuthState.database = null;
            AuthState.initialized = false;
        }
        Logger2.info("GenericAndroidPlatform", "Stopping.", null);
        // Receivers and the thread exist only when a context was set. Each field is nulled after
        // teardown so a later start creates new ones.
        if (context != null) {
            Logger2.debug("GenericAndroidPlatform", ((new StringBuilder()).append("Tearing down network state change listener, listner=").append(networkListener).toString()), null);
            if (networkListener != null) {
                deregisterReceiver(context, networkListener);
                networkListener = null;
            }
            Logger2.debug("GenericAndroidPlatform", "Tearing down time change listener", null);
            if (timeChangeListener != null) {
                deregisterReceiver(context, timeChangeListener);
                timeChangeListener = null;
            }
            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread.interrupt();
                handlerThread = null;
            }
        }
        // The hash database is closed on the main thread, as start opens it there. Nulling
        // database makes the next start skip its close step.
        ThreadPools.runOnMainThread(new Runnable() {

            @Override
            public final void run() {
                DatabaseHelper helper = databaseHelper;
                helper.close();
                helper.database = null;
            }
        }, "GenericAndroidPlatform_hashStop");
        Logger2.info("GenericAndroidPlatform", "Stopped.", null);
    }

    /**
     * Unregisters a receiver without throwing. A null context or receiver is logged and ignored,
     * and any exception from unregisterReceiver, such as for a receiver never registered, is
     * logged as a warning, so start and stop continue.
     */
    public static void deregisterReceiver(Context context1, BroadcastReceiver broadcastreceiver) {
        if (context1 == null || broadcastreceiver == null) {
            Logger2.info("GenericAndroidPlatform", (new StringBuilder()).append("Fail to deregister receiver due to invalid input, context=").append(context1).append(", receiver=").append(broadcastreceiver).toString(), null);
            return;
        }
        try {
            context1.unregisterReceiver(broadcastreceiver);
            return;
        } catch (Exception exception) {
            Logger2.warn("GenericAndroidPlatform", "Could not deregister receiver", exception);
        }
    }

    /**
     * Looked up by class; start and stop cast the PlatformComponents.class entry, so it must be
     * present.
     */
    public HashMap components;
    /**
     * When null, start and stop skip the thread and receivers but still handle the databases and
     * services.
     */
    public Context context;
    public HandlerThread handlerThread;
    public NetworkStateListener networkListener;
    public Handler handler;
    public TimeChangeListener timeChangeListener;
    public Device device;
    /**
     * start reads services and callbacks from this, so it must be assigned before start.
     */
    public ServiceRegistration registration = null;

    public ServiceTracker serviceTracker;
    public DatabaseHelper databaseHelper;
}
