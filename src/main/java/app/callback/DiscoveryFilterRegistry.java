package app.callback;

import app.device2.DeviceEntry;
import app.filter.Filter;
import app.tasks.Clock;
import app.tasks.Logger2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maps each filter to the device entries registered for it. All changes to this map and its lists
 * are made while holding the lock on callbacks.
 */
public final class DiscoveryFilterRegistry {
    /**
     * Callbacks registered per filter.
     */
    public ConcurrentHashMap<Filter, List<DeviceEntry>> callbacks;
    public ConcurrentHashMap filters;

    public DiscoveryFilterRegistry() {
        callbacks = new ConcurrentHashMap<Filter, List<DeviceEntry>>();
        filters = new ConcurrentHashMap();
    }

    /**
     * Register a callback for a filter
     *
     * @param filter  local filter
     * @param callback client device entry to register for the filter
     */
    public final void addFilter(Filter filter, DeviceEntry callback) {
        Logger2.i("DiscoveryFilterRegistry",
                String.format("addFilter: %s, %s", filter, Clock.describe(callback)), null);
        // The lock makes the lookup and creation of a list one step, so two concurrent adds for
        // the same filter share one list.
        synchronized(callbacks) {
            List<DeviceEntry> list = callbacks.get(filter);
            if (list == null) {
                Logger2.d("DiscoveryFilterRegistry",
                        String.format("addFilter: creating new list for %s", filter), null);
                // A copy-on-write list lets callers of getCallbacks iterate it while entries are
                // added or removed.
                list = new CopyOnWriteArrayList<DeviceEntry>();
                callbacks.put(filter, list);
            }

            // Adding the same entry twice has no effect, so each entry appears at most once per
            // filter.
            if (!list.contains(callback)) {
                list.add(callback);
            }
            Logger2.d("DiscoveryFilterRegistry",
                    String.format("addFilter: %s, adding %s, has %d",
                            filter, Clock.describe(callback), list.size()), null);
        }
    }

    /**
     * Remove callback from local filters; returns true when no callbacks remain for the filter
     */
    public final boolean removeCallback(Filter filter, DeviceEntry callback) {
        synchronized(callbacks) {
            List<DeviceEntry> list = callbacks.get(filter);
            // there are no callbacks registered for this filter
            if (list == null) {
                // An unknown filter gives the same result as removing the last callback, so
                // callers can treat it as empty.
                return true;
            }
            list.remove(callback);
            Logger2.d("DiscoveryFilterRegistry",
                    String.format("removeCallback: %s, removing %s, has %d",
                            filter, Clock.describe(callback), list.size()), null);
            if (list.isEmpty()) {
                // Empty lists are dropped, so the next addFilter for this filter creates a new
                // list.
                callbacks.remove(filter);
                Logger2.d("DiscoveryFilterRegistry",
                        String.format("removeCallback, removed entry: %s", filter), null);
                return true;
            }
        }
        return false;
    }

    /**
     * Get registered callbacks for filter
     */
    public final List<DeviceEntry> getCallbacks(Filter filter) {
        // No lock is taken here. The live list is returned, not a copy, so callers see later
        // changes to it.
        List<DeviceEntry> list = callbacks.get(filter);
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    /**
     * Remove a callback from a filter, and drop the filter once no callbacks remain
     *
     * @param filter    local filter
     * @param callback  client deviceEntry, used here to determine which client to remove from the filter
     */
    public final void removeFilter(Filter filter, DeviceEntry callback) {
        Logger2.i("DiscoveryFilterRegistry",
                String.format("removeFilter: %s, %s", filter, Clock.describe(callback)), null);
        // The lock is reentrant, so removeCallback can take it again. Holding it across both steps
        // keeps an addFilter from slipping in between.
        synchronized(callbacks) {
            // Other callbacks are still registered for this filter
            if (removeCallback(filter, callback) == false) {
                return;
            }
            // The filter entry is dropped only once no callbacks remain for it.
            filters.remove(filter);
        }
    }
}
