/*
 * Runs a cast device search as a state machine whose table, from createState, is CastSearchStates
 * with a descriptor calling back here. Entering state 2 clears the last error, starts discovery on
 * TaskExecutor and posts event 3. Entering 4 or 5 runs DiscoveryStopper and posts event 6. Every
 * change then reaches the item listeners through a SearchCallback.
 */
package app.cast.discovery;


import model.status.ItemListener;

import app.runtime.StatsReporter;

import app.cache.StateHolder;

import app.cache.StatusTracker;

import app.device.DeviceInfo;

import model.status.SyncStatus;

import model.status.UploadStatus;

import app.task.TaskExecutor;

public final class CastSearcher extends StatusTracker<ItemListener> implements CastDiscoverer.Listener, DeviceInfo.Callback {
    public CastDiscoverer discoverer;
    public String lastError;

    public CastSearcher() {
        super("CastMng$Searcher");
        this.discoverer = new CastDiscoverer();
        // The listener is set under the discoverer's write lock, so the read-locked reads in
        // notifyDevicesChanged and onDiscoveryFailed see it.
        this.discoverer.lock.writeLock().lock();
        this.discoverer.listener = this;
        this.discoverer.lock.writeLock().unlock();
    }

    @Override // app.cache.StatusTracker
    public final String eventName(int i) {
        return SyncStatus.NAMES.get(i);
    }

    @Override // app.cache.StatusTracker
    public final StateHolder createState() {
        CastSearchStates castSearchStates = new CastSearchStates();
        CastSearchDescriptor castSearchDescriptor = new CastSearchDescriptor();
        castSearchDescriptor.callback = this;
        castSearchStates.setListener(castSearchDescriptor);
        return castSearchStates;
    }

    @Override // app.cache.StatusTracker
    public final void onResult(int state, StatsReporter.ReportEvent extData) {
        // Only state 5 carries the stored discovery error text into the report; other states leave
        // extData unchanged.
        if (state == 5) {
            this.lock.readLock().lock();
            String error = this.lastError;
            if (error != null) {
                extData.setDataError(error);
            }
            this.lock.readLock().unlock();
        }
    }

    @Override // app.cache.StatusTracker
    public final String stateName(int i) {
        return UploadStatus.NAMES.get(i);
    }

    @Override // app.cache.StatusTracker
    public final void onStatusChanged(int from, int to, int event, String param) {
        super.onStatusChanged(from, to, event, param);
        if (to == 2) {
            // Cleared before discovery starts, so an error from an earlier failed search is not
            // attached to a later state-5 report unless a new failure stores one.
            this.lastError = null;
            CastDiscoverer discoverer = this.discoverer;
            // getClass only forces a NullPointerException for a null discoverer or executor;
            // execute itself is a static call.
            discoverer.getClass();
            TaskExecutor executor = TaskExecutor.getInstance();
            androidx.activity.u2bc_2 discoveryTask = new androidx.activity.u2bc_2(discoverer, 1);
            executor.getClass();
            TaskExecutor.execute(discoveryTask);
            postEvent(3);
        } else if (to == 4 || to == 5) {
            CastDiscoverer discoverer2 = this.discoverer;
            discoverer2.getClass();
            TaskExecutor executor2 = TaskExecutor.getInstance();
            // stops discovery and clears the known devices
            DiscoveryStopper stopTask = new DiscoveryStopper(discoverer2, 0);
            executor2.getClass();
            TaskExecutor.execute(stopTask);
            postEvent(6);
        }
        notifyListeners(new SearchCallback(this, to, event));
    }
}
