/*
 * Tests DiscoveryStore and DeviceRepository over a Robolectric SQLite cache. Devices bound by an
 * explorer become reachable with their routes, services are added, replaced by higher versions and
 * filtered by account, and service lists are cached by hash and purged. setUp wires things as the
 * platform start would: the local device, a writable DatabaseHelper registered as the
 * HashServicesProvider, and the explorer registered under its package name. closeCache closes that
 * database after each test.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.database.DatabaseHelper;
import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.ServiceRoute;
import app.locator.PlatformLocator;
import app.platform.HashServicesProvider;
import app.platform.registrar.AppEnvironment;
import app.tasks.Clock;
import app.tasks.MessageCodec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoveryStoreTest {

    PlatformLocator locator;
    /**
     * The real SQLite helper serving as the hash-services cache; its database field is set by hand
     * so tests can query the table directly.
     */
    DatabaseHelper cache;
    DiscoveryStore store;
    DeviceRepository repository;
    /** The mDNS explorer, reporting devices on the "inet" channel. */
    RegistrarServiceImpl explorer = new RegistrarServiceImpl("inet", "mdns");

    @Before
    public void setUp() {
        Device self = new Device();
        self.uuid = "self";
        self.at = "account";
        Clock.localDevice = self;
        // What the platform's start sets up: the environment with its hash-services cache and its explorers.
        locator = new PlatformLocator();
        cache = new DatabaseHelper(RuntimeEnvironment.getApplication());
        cache.database = cache.getWritableDatabase();
        ((AppEnvironment) locator).components.put(HashServicesProvider.class, (HashServicesProvider) () -> cache);
        // Reachability checks such as getDevice with true or getService succeed for a device only
        // once this registered explorer is bound to it.
        locator.serviceBinders.put(explorer.getPackageName(), explorer);
        store = new DiscoveryStore();
        repository = new DeviceRepository(store, null);
    }

    @After
    public void closeCache() {
        cache.close();
    }

    /**
     * Each device gets one route under "inet", the same channel the explorer reports on, so the
     * route is found under that key.
     */
    static Device device(String uuid, int port) {
        Device d = new Device();
        d.uuid = uuid;
        d.friendlyName = "TV " + uuid;
        ServiceRoute route = new ServiceRoute();
        route.port = port;
        d.putRoute(route, "inet");
        return d;
    }

    static DeviceConfig service(String id, int version) {
        DeviceConfig c = new DeviceConfig();
        c.serviceId = id;
        c.version = version;
        return c;
    }

    @Test
    public void foundDeviceIsServedWithItsRouteUntilLost() throws Exception {
        Device tv = device("tv", 4000);
        repository.bindService(explorer, tv);

        // With true, only a device some explorer currently reaches is returned.
        Device found = store.getDevice("tv", true);
        assertEquals("TV tv", found.friendlyName);
        assertEquals(4000, found.routes.get("inet").port);

        // Seen again on another port: the route follows.
        repository.bindService(explorer, device("tv", 4001));
        // Binding again with port 4001 replaces the stored route rather than adding a second one.
        assertEquals(4001, store.getDevice("tv", true).routes.get("inet").port);

        repository.unbindService(explorer, tv);
        // After unbinding, the device is no longer reachable, yet getDevice with false still
        // returns its record.
        assertNull(store.getDevice("tv", true));
        assertNotNull(store.getDevice("tv", false));
        // The local device is always there.
        assertEquals("self", store.getDevice("self", true).uuid);
    }

    @Test
    public void servicesAreAddedReplacedAndRemoved() {
        Device tv = device("tv", 4000);
        store.addService(service("player", 1), tv);
        // A service with an empty id is not counted, so the device keeps one service.
        store.addService(service("", 1), tv);
        assertEquals(1, store.getServices("tv").size());
        // Reachable only once an explorer has the device.
        assertNull(store.getService("tv", "player"));
        repository.bindService(explorer, tv);
        assertEquals(1, store.getService("tv", "player").version);

        // Adding the same id at the same version returns false; a higher version returns true and
        // replaces it, as the next line reads back.
        assertFalse(store.findDevice("tv").addService(service("player", 1)));
        assertTrue(store.findDevice("tv").addService(service("player", 2)));
        assertEquals(2, store.getService("tv", "player").version);

        assertTrue(store.removeService("tv", "player"));
        // A second removal finds nothing and returns false; an unknown device yields an empty
        // list, not null.
        assertFalse(store.removeService("tv", "player"));
        assertTrue(store.getServices("unknown").isEmpty());

        // A service for the account's devices only (accessory 1) is not offered to a stranger.
        DeviceConfig accountOnly = service("sync", 0);
        accountOnly.accessory = 1;
        List<DeviceConfig> offered = Arrays.asList(service("player", 1), accountOnly);
        Device sibling = device("tablet", 1);
        sibling.at = "account";
        // The sibling shares the local device's at value "account", so it is offered both; tv has
        // no at set and loses the accessory-1 service.
        assertEquals(2, DiscoveryStore.filterServices(sibling, offered).size());
        assertEquals(1, DiscoveryStore.filterServices(tv, offered).size());
    }

    @Test
    public void servicesAreCachedByHashAndPurged() throws Exception {
        List<DeviceConfig> services = new ArrayList<>(Arrays.asList(service("b", 1), service("a", 1)));
        DiscoveryStore.saveServices("tv", services);
        // The same services in another order have the same hash: still one row.
        DiscoveryStore.saveServices("tv", new ArrayList<>(Arrays.asList(service("a", 1), service("b", 1))));
        // One row after both saves shows the hash ignores order; the hash is 10 characters long.
        String hash = DiscoveryStore.computeHash(services);
        assertEquals(10, hash.length());
        assertEquals(1, DatabaseUtils.queryNumEntries(cache.database, "hashservices"));
        try (Cursor row = cache.database.rawQuery("SELECT services FROM hashservices WHERE hash=?", new String[] {hash})) {
            assertTrue(row.moveToFirst());
            assertEquals(Arrays.asList(service("a", 1), service("b", 1)), MessageCodec.decode(row.getBlob(0)));
        }

        // More than 300 known devices: the purge drops the ones no explorer reaches.
        for (int i = 0; i < 300; i++) {
            store.addService(service("player", 1), device("gone" + i, 1));
        }
        repository.bindService(explorer, device("tv", 4000));
        PurgeTask purge = new PurgeTask(store);
        // Run directly on the test thread, so its effects are visible on the next line.
        purge.run();
        assertEquals(new java.util.HashSet<>(Arrays.asList("self", "tv")), store.devices.keySet());

        // More than 2000 cached service lists: the cache is emptied.
        cache.database.beginTransaction();
        for (int i = 0; i < 2000; i++) {
            ContentValues row = new ContentValues();
            row.put("hash", "h" + i);
            row.put("services", MessageCodec.encode(services));
            cache.database.insert("hashservices", null, row);
        }
        cache.database.setTransactionSuccessful();
        // endTransaction commits only because setTransactionSuccessful was called first.
        cache.database.endTransaction();
        // The same PurgeTask run again now empties the whole table, the first real row included.
        purge.run();
        assertEquals(0, DatabaseUtils.queryNumEntries(cache.database, "hashservices"));
    }
}
