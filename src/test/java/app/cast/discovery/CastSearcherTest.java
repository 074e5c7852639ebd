/*
 * Drives CastSearcher, the shared searcher taken from TimeSource, through its status events
 * against a DiscoveryManager subclass that only flips a running flag. The test stands in for the
 * network by calling the listeners the searcher registers on that manager. reset clears
 * SlotHolder.instance and installs the stub as DiscoveryManager.instance before fetching the
 * searcher, then posts event 1 and waits for status 1. Callbacks arrive on other threads, so every
 * check waits with waitFor instead of asserting at once.
 */
package app.cast.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static slots.SlotHolderTest.waitFor;

import android.app.Application;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cast.ui.ScanRestartTask;
import app.runtime.TimeSource;
import model.status.DeviceItem;
import slots.SlotHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastSearcherTest {

    /** The shared search, kept off the real network: the test reports what it "finds". */
    static final class LocalSearch extends DiscoveryManager {
        /**
         * Volatile because start and stop run on the searcher's threads while waitFor reads it
         * from the test thread.
         */
        volatile boolean running;

        LocalSearch() {
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * Replaces the real start, so no network discovery begins.
         */
        @Override public synchronized void start() { running = true; }

        @Override public synchronized void stop() { running = false; }
    }

    LocalSearch search;
    CastSearcher searcher;
    /** Every list the dialog was shown (callbacks come from a pool, not in a fixed order). */
    final List<List<DeviceItem>> shown = new CopyOnWriteArrayList<>();

    @Before
    public void reset() throws Exception {
        SlotHolder.instance = null;
        search = new LocalSearch();
        // The shared instance is replaced, so the searcher registers its listeners on this stub,
        // whose listeners the tests then call.
        DiscoveryManager.instance = search;
        searcher = TimeSource.getInstance().queue;
        searcher.addListener(new model.status.ItemListener() {
            @Override public void onItemsChanged(List<DeviceItem> nodes) { shown.add(nodes); }
        });
        searcher.postEvent(1);
        // Status 1 is also the one the searcher returns to after event 4 or a failed search.
        waitFor(() -> searcher.getStatus() == 1);
    }

    /**
     * Joins names with commas so a whole list and its order can be compared as one string.
     */
    static String names(List<DeviceItem> list) {
        return list.stream().map(d -> d.name.value).collect(Collectors.joining(","));
    }

    @Test
    public void searchListsFoundDevicesUntilStopped() throws Exception {
        // The cast dialog's start asks for a search.
        new ScanRestartTask().run();
        // Waits for status 3, a running search and at least one registered listener; only then can
        // devices be reported.
        waitFor(() -> searcher.getStatus() == 3 && search.running && !search.listeners.isEmpty());

        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Living room", "Chromecast", "1", "Chromecast");
        ConnectableDevice roku = new ConnectableDevice("127.0.0.2", "Bedroom", "Roku", "2", "Roku");
        for (DiscoveryManagerListener l : search.listeners) {
            l.onDeviceAdded(search, tv);
            // The short pause keeps tv ahead of roku in the found order that the next check
            // expects.
            Thread.sleep(2);
            l.onDeviceAdded(search, roku);
        }
        // Listed in the order found.
        waitFor(() -> shown.stream().anyMatch(list -> names(list).equals("Living room,Bedroom")));
        for (DiscoveryManagerListener l : search.listeners) {
            l.onDeviceRemoved(search, tv);
        }
        waitFor(() -> shown.stream().anyMatch(list -> names(list).equals("Bedroom")));

        // The dialog closes: the search stops, forgets its devices and is ready again.
        searcher.postEvent(4);
        waitFor(() -> searcher.getStatus() == 1 && !search.running);
        assertTrue(search.listeners.isEmpty());
        // Stopping clears the discoverer's device map as well as the listeners.
        assertTrue(searcher.discoverer.devices.isEmpty());
    }

    @Test
    public void failedSearchEndsWithItsError() throws Exception {
        // Event 2 starts a search directly, without ScanRestartTask.
        searcher.postEvent(2);
        waitFor(() -> searcher.getStatus() == 3 && !search.listeners.isEmpty());
        for (DiscoveryManagerListener l : search.listeners) {
            l.onDiscoveryFailed(search, new ServiceCommandError(3, "no wifi"));
        }
        // The error is read once the last event reaches 5, before the searcher settles back to
        // status 1.
        waitFor(() -> searcher.getState().getLastEvent() >= 5);
        // The ServiceCommandError's code 3 and message "no wifi" are formatted as "code:<code>
        // msg:<message>".
        assertEquals("code:3 msg:no wifi", searcher.lastError);
        waitFor(() -> searcher.getStatus() == 1 && !search.running);
        // A new search clears the error.
        searcher.postEvent(2);
        waitFor(() -> searcher.getStatus() == 3);
        assertEquals(null, searcher.lastError);
    }
}
