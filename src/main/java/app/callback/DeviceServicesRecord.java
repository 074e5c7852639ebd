/*
 * Tracks one device as several discovery packages report it. The record holds a combined Device, a
 * sub record per package for inet routes, an enabled flag per package and a priority list of
 * package names. applyUpdate is the entry for a report: it enables the package through setEnabled,
 * then mergeRecord copies identity, flags, extended info and routes into the record. copy builds a
 * snapshot whose inet route comes from the best-ranked package; getRecordIfEnabled and
 * pruneDisabledRoutes filter that snapshot by the transports of enabled packages, which
 * getAddresses reads from the PlatformLocator service binders. Most instance methods lock the
 * instance around the shared maps and list, and setEnabled emits discovery counters through
 * Logger2.
 */
package app.callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.device2.ComponentProvider;
import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.DeviceExtInfo;
import app.device2.DeviceFlags;
import app.device2.ServiceRoute;
import app.locator.PlatformLocator;
import app.tasks.Clock;
import app.tasks.Logger2;
import app.tasks.RouteUtils;
import app.tasks.StringUtils;
import app.tasks.Strings;

public final class DeviceServicesRecord {

    /**
     * Combined device; its routes are cleared on construction.
     */
    public Device device;

    /**
     * Result of mergeRecord: changed is true when any identity, flag, extended-info or route field
     * was updated; enabled is true when the route went into a package's sub record rather than the
     * combined device, which applyUpdate needs before it reorders priorities.
     */
    public static final class UpdateResult {
        public boolean changed;
        public boolean enabled;

        public UpdateResult(boolean changed, boolean enabled) {
            this.changed = changed;
            this.enabled = enabled;
        }
    }

    /**
     * Service configurations keyed by their name.
     */
    public final HashMap<String, DeviceConfig> servicesByName;

    /**
     * Enabled state per package name.
     */
    public final HashMap<String, Boolean> enabledStates;

    /**
     * Per-package sub records holding the routes reported by that package.
     */
    public HashMap<String, Device> subRecords;

    /**
     * Package names in order of priority; the first one is preferred.
     */
    public LinkedList<String> priorityOrder;

    /**
     * The device field stays null when combinedDevice is null; otherwise it holds a copy whose
     * routes are dropped, so routes arrive only through later merges. A non-null defaultConfig
     * seeds the service map under its serviceId.
     */
    public DeviceServicesRecord(DeviceConfig defaultConfig, Device combinedDevice) {
        if (combinedDevice != null) {
            device = new Device(combinedDevice);
            device.routes = null;
        }
        servicesByName = new HashMap<String, DeviceConfig>();
        if (defaultConfig != null) {
            servicesByName.put(defaultConfig.serviceId, defaultConfig);
        }
        enabledStates = new HashMap<String, Boolean>();

        subRecords = new HashMap<String, Device>();
        priorityOrder = new LinkedList<String>();
        synchronized (this) {
            priorityOrder.clear();
            // Each addFirst puts its name ahead of the earlier ones, so the list ends up as mdns
            // then tclocal.
            priorityOrder.addFirst("tclocal");
            priorityOrder.addFirst("mdns");
        }
    }

    /**
     * Two nulls count as the same entry; a null a is compared as an empty ServiceRoute against a
     * non-null b, and otherwise a copy of a is compared with b by RouteUtils.sameRoute.
     */
    public static boolean isSameEntry(ServiceRoute a, ServiceRoute b) {
        if (a == null) {
            return b == null || RouteUtils.sameRoute(new ServiceRoute(), b);
        }
        return RouteUtils.sameRoute(new ServiceRoute(a), b);
    }

    /**
     * Yields the transports of a package: a one-element list holding its binder's service name, or
     * an empty list when the locator has no binder for it. Callers test the result for "inet" or
     * merge it into transport sets.
     */
    public static List getAddresses(String packageName) {
        int routeType = PlatformLocator.routeType;
        PlatformLocator locator;
        synchronized (PlatformLocator.class) {
            locator = PlatformLocator.getInstance();
        }
        ServiceBinder binder = locator.serviceBinders.get(packageName);
        if (binder == null) {
            return Collections.emptyList();
        }
        ArrayList<String> addresses = new ArrayList<>();
        addresses.add(binder.getServiceName());
        return addresses;
    }

    /**
     * Bumps by one a counter named INET_DISCOVERY_ plus the package name; setEnabled calls it when
     * a package with an inet transport becomes enabled.
     */
    public static void logDiscovery(String packageName) {
        String counter = "INET_DISCOVERY_" + packageName;
        Logger2.logStat(null, counter, Logger2.Stat.StatKind.COUNTER, 1.0);
    }

    /**
     * A null device, a null or empty route map, or a missing "inet" key each give null.
     */
    public static ServiceRoute getInetEntry(Device device) {
        if (device == null) {
            return null;
        }
        Map<String, ServiceRoute> routes = device.routes;
        if (routes == null || routes.size() == 0) {
            return null;
        }
        return routes.get("inet");
    }

    /**
     * Copies the differing fields of newDevice into originalDevice in place, then merges the route
     * for the binder's transport. With a record given, inet routes go to that package's sub
     * record; all other routes go into originalDevice. A null on either device side returns
     * (false, false) and changes nothing.
     */
    public static UpdateResult mergeRecord(ServiceBinder serviceBinder, Device originalDevice, Device newDevice, DeviceServicesRecord bleDeviceRecord) {

        if (newDevice == null || originalDevice == null) {
            return new UpdateResult(false, false);
        }

        boolean changed = false;
        // Identity fields are compared with Strings.equal and overwritten one at a time; any
        // difference sets changed.
        if (!Strings.equal(originalDevice.friendlyName, newDevice.friendlyName)) {
            originalDevice.friendlyName = newDevice.friendlyName;
            changed = true;
        }
        if (!Strings.equal(originalDevice.uuid, newDevice.uuid)) {
            originalDevice.uuid = newDevice.uuid;
            changed = true;
        }
        if (!Strings.equal(originalDevice.deviceType, newDevice.deviceType)) {
            originalDevice.deviceType = newDevice.deviceType;
            changed = true;
        }
        boolean updated = changed | false;
        if (originalDevice.flags != newDevice.flags) {
            originalDevice.setFlags(newDevice.flags);
            changed = true;
        }
        updated = changed | updated;

        DeviceExtInfo newDeviceExtInfo = newDevice.extInfo;
        boolean refreshed = false;
        // A null new extended info keeps the old one. A null old one is replaced by the new object
        // itself, so both devices then share that instance.
        if (newDeviceExtInfo == null) {
            Logger2.log("WPDeviceUtil", "updateDeviceExtendedInfo: new ExInfo is null, keeping old.", null);
        } else {
            DeviceExtInfo originalDeviceExtInfo = originalDevice.extInfo;
            if (originalDeviceExtInfo == null) {
                Logger2.log("WPDeviceUtil", "updateDeviceExtendedInfo: old ExInfo is null, replacing with new.", null);
                originalDevice.extInfo = newDevice.extInfo;
                refreshed = true;
            } else {

                // Each differing field is overwritten. changedEI stays true once set, so
                // refreshedEI ends true if any field changed.
                boolean changedEI = false;
                if (!Strings.equal(originalDeviceExtInfo.model, newDeviceExtInfo.model)) {
                    originalDeviceExtInfo.model = newDeviceExtInfo.model;
                    changedEI = true;
                }
                boolean refreshedEI = changedEI | false;
                if (!Strings.equal(originalDeviceExtInfo.vendor, newDeviceExtInfo.vendor)) {
                    originalDeviceExtInfo.vendor = newDeviceExtInfo.vendor;
                    changedEI = true;
                }
                refreshedEI = changedEI | refreshedEI;
                if (!Strings.equal(originalDeviceExtInfo.firmware, newDeviceExtInfo.firmware)) {
                    originalDeviceExtInfo.firmware = newDeviceExtInfo.firmware;
                    changedEI = true;
                }
                refreshedEI = changedEI | refreshedEI;
                if (!Strings.equal(originalDeviceExtInfo.serial, newDeviceExtInfo.serial)) {
                    originalDeviceExtInfo.serial = newDeviceExtInfo.serial;
                    changedEI = true;
                }
                refreshedEI = changedEI | refreshedEI;
                if (!Strings.equal(originalDeviceExtInfo.uuid, newDeviceExtInfo.uuid)) {
                    originalDeviceExtInfo.uuid = newDeviceExtInfo.uuid;
                    changedEI = true;
                }
                refreshedEI = changedEI | refreshedEI;
                if (!Strings.equal(originalDeviceExtInfo.friendlyName, newDeviceExtInfo.friendlyName)) {
                    originalDeviceExtInfo.friendlyName = newDeviceExtInfo.friendlyName;
                    changedEI = true;
                }
                refreshedEI = changedEI | refreshedEI;
                // Capabilities merge by key. A missing or empty new map keeps the old one, and a
                // missing or empty old map is replaced by the new provider object. Otherwise each
                // new key overwrites a differing old value, and keys found only in the old map
                // stay: old {a=1,b=2} with new {a=3} gives {a=3,b=2}.
                ComponentProvider newCap = newDeviceExtInfo.capabilities;
                Map<String,String> newDict = newCap != null ? newCap.properties : null;
                if (newDict == null || newDict.isEmpty()) {
                    Logger2.log("WPDeviceUtil", "updateDeviceExtendedInfoCapabilities: new dictionary is empty, keeping old.", null);
                } else {
                    ComponentProvider oldCap = originalDeviceExtInfo.capabilities;
                    Map<String,String> oldDict = oldCap != null ? oldCap.properties : null;
                    if (oldDict == null || oldDict.isEmpty()) {
                        Logger2.log("WPDeviceUtil", "updateDeviceExtendedInfoCapabilities: old dictionary is empty, replacing with new.", null);
                        originalDeviceExtInfo.capabilities = newCap;
                        changedEI = true;
                    } else {
                        for (String key: newDict.keySet()) {
                            String newValue = newDict.get(key);
                            String oldValue = oldDict.get(key);
                            if (!Strings.equal(oldValue, newValue)) {
                                if (oldCap.properties == null) {
                                    oldCap.properties = new HashMap<>();
                                }
                                oldCap.properties.put(key, newValue);
                                changedEI = true;
                                Logger2.log("WPDeviceUtil", "updateDeviceExtendedInfoCapabilities: updating value for key="+key+" from="+oldValue+" to="+newValue, null);
                            }
                        }
                    }
                }
                // refreshed also covers capability updates, since those set changedEI after the
                // last refreshedEI step.
                refreshed = changedEI | refreshedEI;
            }
        }
        boolean changed2 = updated | refreshed;

        // The binder's service name picks the target record and is the transport passed to
        // RouteUtils.mergeEntry.
        String transport = serviceBinder.getServiceName();
        boolean deviceUpdated;
        boolean routedToSubRecord;
        if (bleDeviceRecord != null && "inet".equals(transport)) {
            // inet routes are kept per package in the sub records
            Device inetSubRecord = bleDeviceRecord.getOrCreateSubRecord(serviceBinder.getPackageName());
            deviceUpdated = RouteUtils.mergeEntry(inetSubRecord, newDevice, transport);
            routedToSubRecord = true;
        }
        else {
            deviceUpdated = RouteUtils.mergeEntry(originalDevice, newDevice, transport);
            routedToSubRecord = false;
        }
        // changed joins field, extended-info and route changes; enabled reports only that a sub
        // record was used.
        return new UpdateResult(changed2 || deviceUpdated, routedToSubRecord);
    }

    /**
     * With enabledOnly false the full copy is returned whatever the state. With enabledOnly true
     * it returns the copy cut down to enabled transports when hasEnabledRoutes holds, and null
     * otherwise.
     */
    public synchronized Device getRecordIfEnabled(boolean enabledOnly) {
        Device device = copy();
        if (hasEnabledRoutes() && enabledOnly) {
            removeStaleRoutes(device);
            return device;
        }
        return enabledOnly ? null : device;
    }

    /**
     * Removes from the copy the routes keyed by transports of enabled packages; when
     * hasEnabledRoutes is false the copy comes back untouched.
     */
    public synchronized Device pruneDisabledRoutes() {
        Device device = copy();
        if (!hasEnabledRoutes()) {
            return device;
        }
        for (String entry : this.collectEnabledNames()) {
            device.routes.remove(entry);
        }
        return device;
    }

    /**
     * Scans priorityOrder from the front and returns the first name in set, so a name absent from
     * priorityOrder is never returned; order mdns, tclocal with set {tclocal, x} gives tclocal.
     */
    public synchronized String findFirstPriority(Set<String> set) {
        for (String a : priorityOrder) {
            if (!set.contains(a)) continue;
            return a;
        }
        return null;
    }

    /**
     * Disables each package whose sub record's inet route differs from device's inet route under
     * isSameEntry; packages with an equal route, or with no inet route when device has none, keep
     * their state. Nothing happens when the combined device is null.
     */
    public synchronized void disableMismatched(Device device) {
        if (this.device == null) {
            return;
        }
        ServiceRoute inetEntry = DeviceServicesRecord.getInetEntry(device);
        for (Map.Entry<String, Device> entry : subRecords.entrySet()) {
            ServiceRoute serviceRoute = DeviceServicesRecord.getInetEntry(entry.getValue());
            if (DeviceServicesRecord.isSameEntry(inetEntry, serviceRoute)) {
                continue;
            }
            this.enabledStates.put(entry.getKey(), false);
        }
    }

    /**
     * Empty when hasEnabledRoutes is false. When Clock.isNull holds for the device, it keeps only
     * configs with a non-blank serviceId that Clock does not exclude and that lack the HIDDEN and
     * INTERNAL bits; otherwise every stored config is returned.
     */
    public synchronized ArrayList<DeviceConfig> getUsableServices() {
        ArrayList<DeviceConfig> list;
        list = new ArrayList<DeviceConfig>();
        if (!hasEnabledRoutes()) {
            return list;
        }
        if (Clock.isNull(device)) {
            for (DeviceConfig services : servicesByName.values()) {
                boolean bl = true;
                if (services != null && !Strings.isBlank(services.serviceId) && !Clock.isExcluded(services.serviceId)) {
                    bl = false;
                }
                if (bl) continue;
                DeviceFlags[] deviceFlags = new DeviceFlags[]{DeviceFlags.HIDDEN, DeviceFlags.INTERNAL};
                // combineFlags turns the two flags into one mask; any overlap with a config's
                // flags drops that config.
                int externallyExposed = StringUtils.combineFlags(deviceFlags);
                bl = (services.flags & externallyExposed) != 0;
                if (bl) continue;
                list.add(services);
            }
        } else {
            list.addAll(servicesByName.values());
        }
        return list;
    }

    /**
     * Handles one report from one package and returns true when its enabled state or any merged
     * data changed. A package that was just enabled, whose route went to its sub record and that
     * is not tclocal moves to the front of priorityOrder, so copy then prefers its inet route. A
     * package missing from the list is not added.
     */
    public boolean applyUpdate(ServiceBinder serviceBinder, Device newDevice) {
        synchronized (this) {

            // True only on a move from disabled or unknown to enabled; the later reordering
            // depends on this.
            boolean enabledStateChanged = setEnabled(serviceBinder.getPackageName(), true);
            DeviceServicesRecord bleDevice = this;
            Device originalDevice = bleDevice.device;
            UpdateResult updated = DeviceServicesRecord.mergeRecord(serviceBinder, originalDevice, newDevice, bleDevice);
            boolean bl = false;
            if (enabledStateChanged && updated.enabled && !"tclocal".equals(serviceBinder.getPackageName())) {
                // move the newly enabled package to the front of the priority list
                String pkg = serviceBinder.getPackageName();
                synchronized (this) {
                    if (this.priorityOrder.remove(pkg)) {
                        this.priorityOrder.addFirst(pkg);
                    }
                }
            }

            if (enabledStateChanged || updated.changed) {
                bl = true;
            }
            return bl;
        }
    }

    /**
     * Sorted names of enabled packages whose binder reports inet; the sorted order gives
     * updateDiscoveryCounter stable counter names.
     */
    public TreeSet<String> getInetEnabledNames() {
        HashSet<String> enabled = getEnabledNames();
        TreeSet<String> set = new TreeSet<String>();
        for (String name : enabled) {
            List addr = getAddresses(name);
            if (!addr.contains("inet")) continue;
            set.add(name);
        }
        return set;
    }

    /**
     * True when Clock.isNull holds for the device or at least one package is enabled; an empty
     * state map gives false.
     */
    public synchronized boolean hasEnabledRoutes() {
        if (Clock.isNull(device)) {
            return true;
        }
        Set<String> keys = enabledStates.keySet();
        for (String name : keys) {
            boolean enabledState = enabledStates.get(name);
            if (!enabledState) continue;
            return true;
        }
        return false;
    }

    /**
     * Copies the combined device and sets its inet route from one sub record. That is the
     * best-ranked enabled package, or, failing that, the best-ranked package with any stored
     * state. If neither exists, the copy keeps only the combined device's routes. Looking up the
     * sub record may create an empty one.
     */
    public synchronized Device copy() {
        Device result = new Device(device);
        HashSet<String> names = getEnabledNames();
        String priorityName = findFirstPriority(names);
        if (priorityName == null) {
            priorityName = findFirstPriority(enabledStates.keySet());
        }
        if (priorityName != null) {
            Device subRecord = getOrCreateSubRecord(priorityName);
            result.putRoute(getInetEntry(subRecord), "inet");
        }
        return result;
    }

    /**
     * Keeps only routes whose key is a transport of some enabled package, removing the others in
     * place through the iterator. A device with no routes is left as it is and logged by the
     * combined device's description.
     */
    public void removeStaleRoutes(Device device) {
        int routeCount = device.routeCount();
        if (routeCount == 0) {
            String friendlyName = Clock.describe(this.device);
            Logger2.log("DeviceServicesRecord", friendlyName + " is enabled but it does not have any routes.", null);
            return;
        }
        Map<String, ServiceRoute> routes = device.routes;
        HashSet<String> collectedStrings = this.collectEnabledNames();
        Iterator<Map.Entry<String, ServiceRoute>> iterator = routes.entrySet().iterator();
        while (iterator.hasNext()) {
            if (collectedStrings.contains(iterator.next().getKey())) continue;
            iterator.remove();
        }
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the map alone.
     */
    public synchronized ArrayList<DeviceConfig> getAllServices() {
        ArrayList<DeviceConfig> list = new ArrayList<DeviceConfig>();
        list.addAll(servicesByName.values());
        return list;
    }

    /**
     * Stores service under its serviceId. It returns false only when an existing entry with that
     * id matches it, and then keeps the stored entry; a new or replaced entry returns true.
     */
    public synchronized boolean addService(DeviceConfig service) {
        boolean result = true;
        String name = service.serviceId;
        if (this.servicesByName.containsKey(name)) {
            DeviceConfig local = this.servicesByName.get(name);
            if (local.matches(service)) {
                result = false;
            } else {
                this.servicesByName.put(name, service);
            }
        } else {
            this.servicesByName.put(name, service);
        }
        return result;
    }

    /**
     * Union of the transports of the enabled packages: enabled packages whose binders report X and
     * X give {X}, since duplicates collapse.
     */
    public HashSet<String> collectEnabledNames() {
        HashSet<String> names = new HashSet<String>();
        Set<String> keys = this.enabledStates.keySet();
        for (String entry : keys) {
            if (!this.enabledStates.get(entry)) continue;
            List<String> transports = DeviceServicesRecord.getAddresses(entry);
            names.addAll(transports);
        }
        return names;
    }

    /**
     * Acts only when the binder's package is enabled: it disables the package, and if the package
     * has a sub record it also disables each package whose inet route differs from that record's.
     * Unknown or already disabled packages return false.
     */
    public synchronized boolean disableService(ServiceBinder serviceBinder) {
        String SDN = serviceBinder.getPackageName();
        if (enabledStates.containsKey(SDN) && enabledStates.get(SDN)) {
            this.enabledStates.put(SDN, false);
            if (subRecords.containsKey(SDN)) {
                disableMismatched(subRecords.get(SDN));
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a snapshot whose routes are keyed by package name for sub-record routes and by the
     * combined device's own keys for its routes. Each sub record adds one entry, the last route
     * its map yields, and the combined routes are put afterward, so they win on equal keys.
     */
    public Device copyWithRoutes() {
        Device snapshot = new Device(device);
        HashMap<String, ServiceRoute> compiledRoutes = new HashMap<>();
        for (Map.Entry<String, Device> subRecord : subRecords.entrySet()) {
            Device subRecordDevice = subRecord.getValue();
            Map<String, ServiceRoute> routes = subRecordDevice.routes;
            if (routes == null) {
                continue;
            }
            for (Map.Entry<String, ServiceRoute> route : routes.entrySet()) {
                ServiceRoute serviceRoute = route.getValue();
                String SDN = subRecord.getKey();
                compiledRoutes.put(SDN, serviceRoute);
            }
        }

        Map<String,ServiceRoute> routes = device.routes;
        if (routes != null) {
            for (Map.Entry<String, ServiceRoute> route : routes.entrySet()) {
                ServiceRoute serviceRoute = route.getValue();
                String SDN = route.getKey();
                compiledRoutes.put(SDN, serviceRoute);
            }
        }

        snapshot.routes = compiledRoutes;
        return snapshot;
    }

    /**
     * Creates an empty Device for a package on first lookup, so copy and updateDiscoveryCounter
     * can add sub records just by reading.
     */
    public synchronized Device getOrCreateSubRecord(String packageName) {
        Device subRecord = subRecords.get(packageName);
        if (subRecord == null) {
            subRecord = new Device();
            subRecords.put(packageName, subRecord);
        }
        return subRecord;
    }

    /**
     * A missing package counts as disabled. On a change it snapshots the inet-enabled names,
     * stores the new state and returns true. It then logs a discovery counter when an inet package
     * becomes enabled, and updates the explorer counter when the count of inet-enabled packages
     * differs. Errors from the counters are caught and logged, so the state change stands. An
     * unchanged state returns false.
     */
    public synchronized boolean setEnabled(String packageName, Boolean enabledStateNew) {
        boolean enabledStateOld;
        synchronized (this) {
            if (enabledStates.containsKey(packageName)) {
                enabledStateOld = enabledStates.get(packageName);
            } else {
                enabledStateOld = false;
            }
        }
        if (enabledStateOld != enabledStateNew) {
            TreeSet<String> before = getInetEnabledNames();
            enabledStates.put(packageName, enabledStateNew);
            try {
                if (enabledStateNew && DeviceServicesRecord.getAddresses(packageName).contains("inet")) {
                    DeviceServicesRecord.logDiscovery(packageName);
                }
                TreeSet<String> after = getInetEnabledNames();
                if (before.size() != after.size()) {
                    updateDiscoveryCounter(after);
                }
            }
            catch (Exception e) {
                Logger2.log("DeviceServicesRecord", "Caught error when generating ", e);
            }
            return true;
        }
        return false;
    }

    /**
     * Names of packages whose stored state is true, in a set sized to the key count.
     */
    public HashSet<String> getEnabledNames() {
        HashSet<String> names = new HashSet<String>(enabledStates.keySet().size());
        Set<String> enabledPackageNames = enabledStates.keySet();
        for (String entry : enabledPackageNames) {
            if (enabledStates.get(entry)) {
                names.add(entry);
            }
        }
        return names;
    }

    /**
     * Logs one counter whose name joins the sorted inet-enabled package names with class indices
     * that group the packages sharing an inet route.
     */
    public void updateDiscoveryCounter(TreeSet<String> inetEligibleDevices) {
        StringBuilder packages = new StringBuilder();
        if (inetEligibleDevices.size() == 0) {
            packages.append("NONE");
        } else {
            for (String entry : inetEligibleDevices) {
                packages.append(entry);
                packages.append("_");
            }
        }
        StringBuilder classes = new StringBuilder();
        if (inetEligibleDevices.size() == 0) {
            classes.append("NONE");
        } else {
            // Routes are read in the set's sorted order, so index i matches the i-th name in the
            // packages part.
            ServiceRoute[] names = new ServiceRoute[inetEligibleDevices.size()];
            int i = 0;
            for (String pkg : inetEligibleDevices) {
                Device sub = getOrCreateSubRecord(pkg);
                names[i++] = getInetEntry(sub);
            }
            // each entry gets the index of the first earlier entry with the same inet route, or its own index
            int N = inetEligibleDevices.size();
            int[] flags = new int[N];
            for (i = 0; i < N; ++i) {
                boolean found;
                flags[i] = i;
                found = false;
                // Stops at the first earlier match, so each index points to the lowest position
                // holding an equal route.
                for (int j = 0; j < i && !found; ++j) {
                    if (!DeviceServicesRecord.isSameEntry(names[i], names[j])) continue;
                    flags[i] = j;
                    found = true;
                }
                if (i != 0) {
                    classes.append(".");
                }
                classes.append(Integer.toString(flags[i]));
            }
        }
        String counterPrefix = "INET_EXPLORERS_";
        // For packages a, b, c with routes X, X, Y the name is INET_EXPLORERS_a_b_c_0.0.2. For no
        // packages it is INET_EXPLORERS_NONENONE.
        String counterName = counterPrefix + (Object)packages + (Object)classes;
        Logger2.logStat(null, counterName, Logger2.Stat.StatKind.COUNTER, 1.0);
    }

    /**
     * This constructor throws a NullPointerException, so working instances come only from the
     * two-argument constructor.
     */
    public DeviceServicesRecord() {
        throw null;
    }
}
