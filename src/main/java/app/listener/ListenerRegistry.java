/*
 * A lazily created singleton attaches and detaches delay listeners on timer entries held by its
 * TimerManager, keyed by an integer id. Both methods take the manager's write lock, look up the
 * entry for the id and change its listener set in place. They never create entries, so a listener
 * for an id that has no entry is dropped.
 */
package app.listener;

import java.util.HashSet;

import app.runtime.DelayConfig;
import timerdata.TimerEntry;
import timer.TimerManager;

public final class ListenerRegistry extends DelayConfig {
    public static volatile ListenerRegistry instance;
    /**
     * Shared timer table; its lock guards the timers map and every entry's listener set.
     */
    public TimerManager store = new TimerManager();

    public static ListenerRegistry getInstance() {
        // Reading the volatile field once into a local lets every call after the first skip the
        // lock.
        ListenerRegistry listenerRegistry = instance;
        if (listenerRegistry != null) {
            return listenerRegistry;
        }
        synchronized (ListenerRegistry.class) {
            // Rechecked under the class lock so two racing first calls build only one instance.
            if (instance == null) {
                instance = new ListenerRegistry();
            }
        }
        return instance;
    }

    public void removeListener(int i, DelayConfig.DelayListener delayListener) {
        TimerManager timerManager = this.store;
        // A null listener is ignored without taking the lock.
        if (delayListener != null) {
            timerManager.lock.writeLock().lock();
            if (timerManager.timers.containsKey(i)) {
                TimerEntry entry = (TimerEntry) timerManager.timers.get(i);
                if (entry != null) {
                    HashSet set = entry.listeners;
                    if (set != null) {
                        set.remove(delayListener);
                    }
                }
            }
            timerManager.lock.writeLock().unlock();
        }
    }

    public void addListener(int i, DelayConfig.DelayListener delayListener) {
        TimerManager timerManager = this.store;
        if (delayListener != null) {
            // The write lock is needed because the entry's listener set is modified, not just
            // read.
            timerManager.lock.writeLock().lock();
            if (timerManager.timers.containsKey(i)) {
                TimerEntry entry = (TimerEntry) timerManager.timers.get(i);
                if (entry != null) {
                    HashSet set = entry.listeners;
                    if (set != null) {
                        set.add(delayListener);
                    }
                }
            }
            timerManager.lock.writeLock().unlock();
        }
    }
}
