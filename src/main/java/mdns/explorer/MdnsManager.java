/*
 * Wraps a JmDNS instance to advertise the local device over multicast DNS and to browse for peers
 * of one service type. ServiceRegistrar holds the shared state: the jmdns handle, the PromoSlot
 * listener and its caches, the multicast lock, and the snapshot and sequence from the last
 * advertisement. registerService removes every registration, hashes the self services, advances
 * the sequence when the device or hash changed, and registers a service whose instance name and
 * TXT properties describe the device. updateListener moves the browse listener, and clearCache and
 * close empty the discovery caches. The constructor does not set jmdns, discoveryManager or
 * serviceRegistry, so they must be assigned before these methods run.
 */
package mdns.explorer;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.JmDNSImpl;

import app.platform.registrar.AppEnvironment;

import platform.PlatformRegistrar;

import app.tasks.Clock;
import app.tasks.Logger2;
import util.ServiceRegistry;
import app.tasks.Strings;

import app.device2.DeviceConfig;
import app.device2.Device;
import app.device2.DeviceStore;
import app.device2.ServiceRoute;

import ids.IdGenerator;

import app.callback.ServiceBinder;
import app.callback.ServiceListener;
import app.callback.DiscoveryStore;

/**
 * Jmdns manager to encapsulate jmdns logic
 */
public final class MdnsManager {

    public ServiceRegistrar registrar;

    /**
     * Set to false on construction and not changed by any method shown here.
     */
    public boolean started;

    public MdnsManager(
            Context context,
            ServiceBinder config) {

        // The registrar keeps a back reference to this manager as its owner.
        registrar = new ServiceRegistrar(this, context, config);
        started = false;
    }

    public static final class ServiceRegistrar {
        public final Context context;
        /**
         * Service type the listener is attached to, or null when none is attached; volatile so a
         * value written by updateListener is visible to other threads.
         */
        public volatile String currentServiceType;
        public final ServiceBinder config;
        public ServiceListener listener;
        /**
         * Listener given to jmdns; its caches are what clearCache and close lock and empty.
         */
        public PromoSlot discoveryManager;
        public final MdnsManager owner;
        /**
         * Either null or the acquired lock; releaseMulticastLock sets it back to null after
         * releasing it.
         */
        public WifiManager.MulticastLock multicastLock;
        public DiscoveryStore serviceRegistry;
        // Kept across restarts: the search listener is made once, with this cache.
        public final ServiceCache serviceCache = new ServiceCache();
        public JmDNS jmdns;
        public DeviceStore snapshot;
        /**
         * Device and hash from the last successful registration; registerService compares against
         * them to decide whether to advance the sequence.
         */
        public Device registeredSnapshot;
        public String lastSnapshot;
        /**
         * Kept between 0 and 999999 for a service name to be built; outside that range the name is
         * null.
         */
        public int sequence;

        public ServiceRegistrar(
                MdnsManager owner,
                Context context,
                ServiceBinder config) {

            // Seeds the sequence that registerService advances with IdGenerator.next.
            sequence = IdGenerator.generateId();
            this.context = context;
            this.config = config;
            this.owner = owner;
        }

        /**
         * Locks the slot and then its cache, the same order close uses, so the two methods cannot
         * deadlock; only the routes are cleared, and the service cache entries remain.
         */
        public final void clearCache() {
            PromoSlot slot = this.discoveryManager;
            synchronized (slot) {
                DiscoveryCache manager = slot.cache;
                synchronized (manager) {
                    Logger2.i("JmdnsServiceManager", "clearCacheForDiscoveryManager2()", null);
                    manager.routes.clear();
                }
            }
        }

        public final void registerService(DeviceConfig description) {
            Logger2.i("JmdnsManager", "Creating or resetting service for Description: " + description, null);
            // A null description, or one whose type differs from the registry's type, returns
            // before any registration is removed.
            boolean isSupported = description != null && ServiceRegistry.get().type.equals(description.type);

            if (!isSupported) {
                Logger2.w("JmdnsManager", "Description not supported. "
                        + "Unable to create or reset service for Description: " + description, null);
                return;
            }

            try {
                // If removal fails the method returns early, so nothing is re-registered and the
                // services are not saved.
                jmdns.unregisterAllServices();
            } catch (Exception e) {
                Logger2.e("JmdnsManager", "Failed unregistering service", e);
                return;
            }

            DiscoveryStore registry = this.serviceRegistry;
            String newSnapshot = null;
            synchronized (registry) {
                // Hashed under the registry's lock so the service list cannot change while the
                // hash is computed.
                newSnapshot = DiscoveryStore.computeHash(registry.getSelfServices());
            }

            Device self = ServiceRegistry.current();
            boolean mdnsChanged = !self.matches(this.registeredSnapshot)
                    || !Strings.equals(this.lastSnapshot, newSnapshot);

            Logger2.d("JmdnsManager", String.format("Last updated snapshot: %s Current snapshot: %s Changed: %s",
                    this.lastSnapshot, newSnapshot, Boolean.valueOf(mdnsChanged)), null);

            if (mdnsChanged) {
                // A new sequence gives the advertisement a new name when its content changed;
                // unchanged content keeps the same name.
                this.sequence = IdGenerator.next(this.sequence);
            }

            // With no inet route nothing is registered, but the self services are still saved at
            // the end.
            if (!self.routes.containsKey("inet")) {
                Logger2.w("JmdnsManager", "skipping registerService as local device does not contain inet route", null);
            } else {
                ServiceRoute route = self.routes.get("inet");
                final int p = route.port;
                String serviceType = description.type;
                String uuid = self.uuid;
                int seq = this.sequence;
                // Service name has the form type:uuid:snapshot:sequence
                String serviceName;
                // For example type "x", uuid "u", hash "h" and sequence 5 give "x:u:h:5"; if any
                // part is empty or the sequence is out of range, a null name is passed to
                // ServiceInfo.create.
                if (!Strings.isEmpty(serviceType) && !Strings.isEmpty(newSnapshot) && !Strings.isEmpty(uuid)
                        && seq < 1000000 && seq >= 0) {
                    serviceName = new StringBuffer().append(serviceType).append(":").append(uuid).append(":")
                            .append(newSnapshot).append(":").append(seq).toString();
                } else {
                    Logger2.d("AndroidMdnsRecord", "Fail to compile avahi service name using:" + serviceType + ","
                            + uuid + "," + newSnapshot + "," + seq, null);
                    serviceName = null;
                }
                HashMap<String, String> additionalProps = new HashMap<>();
                additionalProps.put("tr", "tcp");
                additionalProps.put("dpv", String.valueOf(1));
                additionalProps.put("n", self.friendlyName);
                additionalProps.put("u", self.uuid);
                additionalProps.put("t", String.valueOf(self.deviceType));
                additionalProps.put("at", self.at);
                additionalProps.put("c", self.c);
                additionalProps.put("fy", self.fy);
                additionalProps.put("pv", Integer.toString(self.pv));
                String address = ServiceRegistry.getAddress(self);
                if (address != null) {
                    additionalProps.put("ad", address);
                }
                additionalProps.put("mv", String.valueOf(description.modelVersion));
                additionalProps.put("a", String.valueOf(description.accessory));
                additionalProps.put("v", String.valueOf(description.version));
                additionalProps.put("s", String.valueOf(description.state));
                additionalProps.put("f", String.valueOf(description.flags));
                additionalProps.put("sn", description.serialNumber);

                if (route != null) {
                    additionalProps.put("sp", String.valueOf(route.securePort)); // secure port
                    Logger2.i("AndroidMdnsUtil", "Secure port compiled from device :" + route.securePort, null);
                }

                // Entries with empty values are dropped so no empty TXT keys are published;
                // removal goes through the iterator so the loop does not fail with
                // ConcurrentModificationException.
                Iterator iter = additionalProps.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) iter.next();
                    if (Strings.isEmpty(entry.getValue())) {
                        iter.remove();
                    }
                }

                AppEnvironment appEnv = AppEnvironment.get();

                String serviceSubtype = null;
                // The subtype is the host name from the provider name, cut to 12 characters: a
                // 20-character host name keeps its first 12, a 5-character one stays whole. It
                // stays null when the component is absent or the name is empty.
                if (appEnv.hasComponent(PlatformRegistrar.class)) {
                    String appName = appEnv.getComponent(PlatformRegistrar.class).get().provider.getValue();
                    if (!Strings.isEmpty(appName)) {
                        String hostName = Clock.getHostName(appName);
                        int maxLength = 12;
                        int endIndex = hostName.length() > maxLength ? maxLength : hostName.length();
                        serviceSubtype = hostName.substring(0, endIndex);
                    }
                }
                // jmdns builds the qualified name (type, instance, subtype), checks it and encodes
                // the TXT record from the properties itself.
                ServiceInfo job = ServiceInfo.create("_amzn-wplay._tcp.local.", serviceName, serviceSubtype, p, 0, 0,
                        false, additionalProps);

                try {
                    jmdns.registerService(job);
                    // Update the last snapshot after successfully registering the service
                    this.lastSnapshot = newSnapshot;
                    this.registeredSnapshot = self;
                    Logger2.d("JmdnsManager", "Successfully registered. Service Name: " + job.getName(), null);
                } catch (IOException e) {
                    Logger2.e("JmdnsManager", "Failed to register service", e);
                }

            }

            // Runs whether or not a service was registered, saving the self services under the
            // local device's uuid.
            DiscoveryStore serviceRegistry = this.serviceRegistry;
            Device local = ServiceRegistry.current();
            ArrayList registered = serviceRegistry.getSelfServices();
            DiscoveryStore.saveServices(local.uuid, registered);
        }

        public final void releaseMulticastLock() {
            WifiManager.MulticastLock multicastLock = this.multicastLock;
            // isHeld guards against releasing a lock that was never acquired or has already been
            // released.
            if (multicastLock != null && multicastLock.isHeld()) {
                this.multicastLock.release();
                this.multicastLock = null;
                Logger2.d("JmdnsManager", "Multicast Lock released", null);
            }
        }

        /**
         * Clears the service cache under nested locks (slot, cache, service cache), then the
         * slot's services under servicesLock, then the record cache inside jmdns; the cast needs
         * jmdns to be a JmDNSImpl.
         */
        public final void close() {
            PromoSlot slot = discoveryManager;
            synchronized (slot) {
                DiscoveryCache manager = slot.cache;
                synchronized (manager) {
                    ServiceCache serviceCache = manager.serviceCache;
                    synchronized (serviceCache) {
                        serviceCache.entries.clear();
                    }
                }
                synchronized (slot.servicesLock) {
                    slot.services.clear();
                }
            }

            ((JmDNSImpl) jmdns).getCache().clear();
        }

        /**
         * The old listener is removed before the new one is added, so discoveryManager is not
         * attached twice. Each step has its own try, so a failed removal still lets the add run.
         * currentServiceType is set only after the add succeeds, so a failed add leaves it null.
         */
        public final void updateListener() {
            try {
                if (currentServiceType != null) {
                    jmdns.removeServiceListener(this.currentServiceType, discoveryManager);
                    this.currentServiceType = null;
                }
            } catch (Exception e) {
                Logger2.e("JmdnsManager", "failed removing service listener", e);
            }

            try {
                jmdns.addServiceListener("_amzn-wplay._tcp.local.", discoveryManager);
                this.currentServiceType = "_amzn-wplay._tcp.local.";
            }  catch (Exception e) {
                Logger2.e("JmdnsManager", "failed adding service listener", e);
            }

        }
    }


}
