/*
 * Exercises CallbackConnectionCache with a local device whose uuid is "self": adding callback
 * entries, looking them up, and removing one and then all. setUp puts that device in the static
 * Clock.localDevice before each test, and the test expects entries whose deviceId differs to be
 * refused on add and ignored on remove. The single test's steps run in order, each relying on the
 * entries left by the one before.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.DeviceEntry;
import app.device2.DiscoveryServices;
import app.tasks.Clock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackConnectionCacheTest {

    /**
     * Built with DiscoveryClient as its only listed class, the same class each add passes.
     */
    CallbackConnectionCache cache = new CallbackConnectionCache(new Class<?>[] {DiscoveryServices.DiscoveryClient.class});

    @Before
    public void setUp() {
        Device self = new Device();
        self.uuid = "self";
        // Clock.localDevice is static, so each test sets it again; the "tv" versus "self"
        // expectations depend on this uuid.
        Clock.localDevice = self;
    }

    /**
     * Sets only the device id and the config's service id, the two fields the cache is expected to
     * key and filter on.
     */
    static DeviceEntry callback(String deviceId, String serviceId) {
        DeviceEntry entry = new DeviceEntry();
        entry.deviceId = deviceId;
        entry.config = new DeviceConfig();
        entry.config.serviceId = serviceId;
        return entry;
    }

    void add(DeviceEntry callback) {
        cache.addCallbackConnection(callback, new DiscoveryServices.Discovery.Factory(),
                DiscoveryServices.DiscoveryClient.class);
    }

    @Test
    public void onlyLocalCallbacksAreCachedOncePerServiceAndRemovedWithTheirExecutor() {
        // "tv" is not the local uuid, so add must throw IllegalArgumentException; reaching fail
        // means the entry was accepted.
        try {
            add(callback("tv", "cb1"));
            fail("a callback hosted on another device is refused");
        } catch (IllegalArgumentException expected) {
        }

        add(callback("self", "cb1"));
        // Looked up with a newly built entry, so the match is by ids, not by the object that was
        // added.
        CallbackConnectionCache.ConnectionEntry first = cache.getConnection(callback("self", "cb1"));
        add(callback("self", "cb1"));
        // A second add for the same service id keeps the existing entry: the very same instance
        // comes back.
        assertSame(first, cache.getConnection(callback("self", "cb1")));
        add(callback("self", "cb2"));
        // Keys are service ids: cb1 only once despite two adds, plus cb2.
        assertEquals(Set.of("cb1", "cb2"), cache.getConnectionKeys());

        // A non-local removal is ignored; a local one deactivates the entry and stops its executor.
        cache.removeCallbackConnection(callback("tv", "cb1"));
        assertEquals(2, cache.getConnectionKeys().size());
        cache.removeCallbackConnection(callback("self", "cb1"));
        assertNull(cache.getConnection(callback("self", "cb1")));
        // The removed entry is still held in first, so its cleared active flag and shut-down
        // executor can be checked.
        assertFalse(first.active);
        assertTrue(first.executor.isShutdown());

        cache.removeAllConnections();
        assertEquals(Collections.emptySet(), cache.getConnectionKeys());
    }
}
