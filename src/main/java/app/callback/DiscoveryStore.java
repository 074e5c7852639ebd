/*
 * Keeps an in-memory map from device uuid to a record of that device's services, seeded with the
 * local device and guarded by the store's own lock. Remote services come in through addService and
 * are read back through getDevice, getService and getServices, several of which hide devices that
 * have no enabled routes. A fixed-delay task set up in the constructor runs a purge against the
 * store. The static helpers compute an order-independent short hash of a service list and save the
 * serialized list under that hash in a SQLite table.
 */
package app.callback;

import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import app.database.DatabaseHelper;
import app.device2.Device;
import app.device2.DeviceConfig;
import app.platform.HashServicesProvider;
import app.locator.PlatformLocator;
import app.platform.registrar.AppEnvironment;
import app.tasks.Clock;
import app.tasks.Digests;
import app.tasks.Logger2;
import app.tasks.MessageCodec;
import app.tasks.Strings;
import app.tasks.ThreadPools;
import app.tasks.TimedRunnable;
import org.apache.thrift.TException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DiscoveryStore
{
    /**
     * Shared by every computeHash call to sort services by serviceId before digesting.
     */
    public static ServiceComparator comparator = new ServiceComparator();
    /**
     * Keyed by device uuid for remote devices and by the self name for the local one. The methods
     * that read or write it after construction are synchronized on the store.
     */
    public final HashMap<String,DeviceServicesRecord> devices;

    public DiscoveryStore() {
        // Initial capacity 300 only presizes the table; it is not a limit on how many devices can
        // be stored.
        devices = new HashMap<String, DeviceServicesRecord>(300);
        // the local device is always present
        devices.put(Clock.getSelfName(), new DeviceServicesRecord(null, Clock.getSelfDevice()));
        // The purge task receives this store, so it runs against the same map the other methods
        // guard.
        PurgeTask purgeTask = new PurgeTask(this);
        // 12 hours for purge
        long purgeInterval = TimeUnit.HOURS.toMillis(12L);
        // The same 12-hour value is passed to TimedRunnable and to the scheduler, together with a
        // label string and a task name.
        TimedRunnable taskObserver = new TimedRunnable(purgeInterval, purgeInterval, purgeTask,
                "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_",
                "DiscoveryStore_purge");
        // With fixed delay, the first purge starts 12 hours after construction, and each later one
        // starts 12 hours after the previous run finishes, so a slow purge never overlaps the
        // next.
        ThreadPools.mainThreadPool.scheduleWithFixedDelay(
                taskObserver, purgeInterval, purgeInterval, TimeUnit.MILLISECONDS);
    }

    /**
     * Keeps only the services that Clock.matchesPriority accepts for the priority between the
     * given device and the local device. A null list gives null, not an empty list.
     */
    public static ArrayList filterServices(Device device, List<DeviceConfig> in)
    {
        if(in == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        // Computed once, because the device pair is the same for every service in the list.
        int distance = Clock.priorityOf(device, Clock.getSelfDevice());
        Iterator it = in.iterator();
        while (it.hasNext()) {
            DeviceConfig service = (DeviceConfig) it.next();
            if (Clock.matchesPriority(service, distance)) {
                out.add(service);
            }
        }

        return out;
    }

    /**
     * Stores the list serialized under its short hash, so the same set of services is kept once. A
     * null or empty list is rejected before any hashing.
     */
    public static void saveServices(String from, List<DeviceConfig> services) {
        if(services == null || services.isEmpty()) {
            Logger2.w("DiscoveryStore", "services is in valid, don't save to database", null);
            return;
        }
        // computeHash sorts the caller's list in place, so the caller sees its services reordered
        // by serviceId after this call.
        String snapshotHash = computeHash(services);
        if(Strings.isEmpty(snapshotHash)) {
            Logger2.e("DiscoveryStore", "services are not empty, but snapshot hash is empty", null);
            // Won't save empty
        } else {
            Logger2.d("DiscoveryStore", String.format(
                    "Adding hash %s for services from device %s", snapshotHash, from), null);
            // Stays -1 when the environment, the helper or serialization is missing, so those
            // paths also reach the failure log below.
            long insertResult = -1L;
            AppEnvironment environment = PlatformLocator.getEnvironment();
            if (environment != null) {
                DatabaseHelper helper = environment.getFeature(HashServicesProvider.class).getDatabaseHelper();
                if (helper != null) {
                    byte[] serialized = null;
                    boolean serializable = true;
                    try {
                        serialized = MessageCodec.encode(services);
                    } catch (TException e) {
                        Logger2.e("AndroidHashServicesProvider", "Failed to serialize services", e);
                        serializable = false;
                    }
                    if (serializable) {
                        SQLiteDatabase database = helper.database;
                        if (database != null && !Strings.isEmpty(snapshotHash) && serialized != null) {
                            ContentValues values = new ContentValues();
                            values.put("hash", snapshotHash);
                            values.put("services", serialized);
                            try {
                                // CONFLICT_FAIL makes an existing row with the same hash raise a
                                // constraint exception instead of being replaced.
                                insertResult = database.insertWithOnConflict("hashservices", null, values,
                                        SQLiteDatabase.CONFLICT_FAIL);
                            } catch (SQLiteFullException e) {
                                Logger2.e("AndroidHashServicesProvider",
                                        "Database is full, drop all the tables and recreate again", null);
                                // Dropping and recreating the table discards every stored entry
                                // before the single retry. An exception from the retry is logged
                                // and counted as a failure.
                                try {
                                    // Dropping and recreating the table only frees space when the
                                    // old rows were the cause, and every earlier hash entry is
                                    // lost.
                                    database.execSQL("DROP TABLE IF EXISTS hashservices");
                                    helper.onCreate(database);
                                    insertResult = database.insertWithOnConflict("hashservices", null, values,
                                            SQLiteDatabase.CONFLICT_FAIL);
                                } catch (Exception retryError) {
                                    Logger2.e("AndroidHashServicesProvider",
                                            "Insert after recreating the table failed", retryError);
                                    insertResult = -1L;
                                }
                            } catch (SQLiteConstraintException e) {
                                Logger2.i("AndroidHashServicesProvider",
                                        "Insertion conflict hit, ignore. hash=" + snapshotHash, null);
                                // -2 marks a duplicate hash, so the check below does not log it as
                                // a failure.
                                insertResult = -2L;
                            } catch (Exception e) {
                                Logger2.e("AndroidHashServicesProvider",
                                        "Unknown SQLite database exception", e);
                                insertResult = -1L;
                            }
                        } else {
                            Logger2.e("AndroidHashServicesProvider",
                                    "Fail to add one entry, invalid arguments", null);
                        }
                    }
                } else {
                    Logger2.d("DiscoveryStore", "hash service provider doesn't exist", null);
                }
            }
            // Only -1 counts as a failure. A row id or the duplicate marker -2 is not logged here.
            if (insertResult == -1L) {
                Logger2.e("DiscoveryStore",
                        "Fail to save hash services pair into database", null);
            }
        }
    }

    /**
     * Sorting first makes the hash independent of input order: lists [b, a] and [a, b] both become
     * [a, b] before toString and give the same digest. The digest is cut to at most 10 characters;
     * a 40-character digest keeps its first 10, and a shorter one is kept whole.
     */
    public static String computeHash(List<DeviceConfig> services) {
        String hash = "";
        if(services != null && !services.isEmpty()) {
            Collections.sort(services, comparator);
            hash = Digests.digest(services.toString());
            int hashLength = hash.length();
            hash = hash.substring(0, hashLength > 10 ? 10 : hashLength);
        } else {
            hash = Digests.digest("");
        }

        return hash;
    }

    /**
     * The first service seen for a uuid creates the device record with that service. Later
     * services for the same uuid are added to that record.
     */
    public final synchronized void addService(DeviceConfig service, Device device) {
        String name = device.uuid;
        if (Strings.isEmpty(service.serviceId)) {
            Logger2.w("DiscoveryStore", "Empty service id from " + name + " is not supported", null);
            return;
        } else {
            if (devices.containsKey(name)) {
                DeviceServicesRecord instance = devices.get(name);
                instance.addService(service);
            } else {
                DeviceServicesRecord newService = new DeviceServicesRecord(service, device);
                devices.put(name, newService);
            }
        }
    }

    /**
     * will return null if there's no routes get found
     */
    public final synchronized Device getDevice(String device, boolean filterRoutes) throws TException {
        // Returns null in four cases: an empty name, an unknown device, no enabled routes when
        // filterRoutes is true, or whatever getRecordIfEnabled returns. The local device skips the
        // route checks.
        if (Strings.isEmpty(device)) {
            return null;
        }

        if (device.equals(Clock.getSelfName())) {
            return Clock.getSelfDevice();
        } else {
            DeviceServicesRecord d = findDevice(device);
            if(d == null) {
                return null;
            } else if(filterRoutes && !d.hasEnabledRoutes()) {
                return null;
            } else {
                return d.getRecordIfEnabled(filterRoutes);
            }
        }
    }

    /**
     * Locks the store, then the record, the same order getService uses, so the two never wait on
     * each other's locks in reverse.
     */
    public final synchronized boolean removeService(String deviceName, String serviceName) {
        DeviceServicesRecord dr = findDevice(deviceName);
        if (dr == null) {
            return false;
        }
        boolean removed = false;
        synchronized (dr) {
            // Returns true only when the service was present, so a repeated removal of the same
            // name returns false.
            if (dr.servicesByName.containsKey(serviceName)) {
                dr.servicesByName.remove(serviceName);
                removed = true; 
            }
        }
        return removed;
    }

    public final synchronized DeviceServicesRecord findDevice(String deviceName) {
        return devices.get(deviceName);
    }

    public final synchronized List<DeviceConfig> getServices(String deviceName) {
        DeviceServicesRecord dr = findDevice(deviceName);
        // An unknown device gives an empty list rather than null.
        return dr != null ? dr.getAllServices() : Collections.emptyList();
    }

    public final synchronized DeviceConfig getService(String deviceName, String serviceName) {
        DeviceServicesRecord dr = findDevice(deviceName);
        // Unlike getDevice, this always hides devices without enabled routes, and it does so
        // before the service lookup.
        if(dr == null || !dr.hasEnabledRoutes()) {
            return null;
        }
        DeviceConfig config;
        synchronized (dr) {
            config = dr.servicesByName.get(serviceName);
        }
        return config;
    }

    /**
     * Accepts a map entry, such as one taken from the devices map. The local device is returned as
     * is, and other devices pass through the same route filtering as getDevice with filterRoutes
     * true.
     */
    public final synchronized Device getDeviceFromEntry(Map.Entry<String, DeviceServicesRecord> entry) {
        if (entry == null) {
            return null;
        }

        String deviceName = entry.getKey();
        DeviceServicesRecord deviceRecord = entry.getValue();
        if (Strings.isEmpty(deviceName) || deviceRecord == null) {
            return null;
        }

        if (Clock.getSelfName().equals(deviceName)) {
            return Clock.getSelfDevice();
        } else if (!deviceRecord.hasEnabledRoutes()) {
            return null;
        } else {
            return deviceRecord.getRecordIfEnabled(true);
        }
    }

    public final synchronized ArrayList getSelfServices() {
        // Depends on the self entry put in by the constructor; without it, dr is null and the next
        // line throws.
        DeviceServicesRecord dr = findDevice(Clock.getSelfName());
        return dr.getUsableServices();
    }

    /**
     * comparator ordering services by service id
     */
    public static final class ServiceComparator implements Comparator<DeviceConfig> {
        @Override
        public final int compare(DeviceConfig s1, DeviceConfig s2) {
            // Orders services by serviceId with String.compareTo, which compares character by
            // character and is case-sensitive.
            return s1.serviceId.compareTo(s2.serviceId);
        }
    }
}
