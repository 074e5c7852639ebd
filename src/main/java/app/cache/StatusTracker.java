/*
 * Serves as the base for components that observe a lazily created StateHolder and keep their own
 * set of typed listeners. getState creates the holder once, adds this tracker to the holder's
 * trackers and reports the initial state through onStatusChanged; postEvent and getStatus both go
 * through it. StateTask later calls onStatusChanged on each transition. notifyListeners copies the
 * listener set and delivers a callback to each copy on the task executor via CallbackDispatcher.
 * Subclasses supply the holder and the state and event names used in log lines.
 */
package app.cache;

import com.google.common.collect.u2bcu2bf_2;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.task.TaskExecutor;

public abstract class StatusTracker<CBK> {
    /**
     * volatile lets the unlocked first read in getState see a holder published by another thread.
     */
    public volatile StateHolder state;
    public String tag;
    public ReentrantReadWriteLock lock;
    public HashSet listeners;

    public abstract StateHolder createState();

    public abstract String stateName(int state);

    public abstract String eventName(int event);

    /**
     * Returns false for a null or already-present listener, so each listener is held once; the
     * contains check and the add happen under one write lock.
     */
    public final boolean addListener(CBK listener) {
        if (listener == null) {
            return false;
        }
        this.lock.writeLock().lock();
        if (listeners.contains(listener)) {
            this.lock.writeLock().unlock();
            return false;
        }
        listeners.add(listener);
        this.lock.writeLock().unlock();
        return true;
    }
    public final void removeListener(CBK listener) {
        if (listener == null) {
            return;
        }
        this.lock.writeLock().lock();
        this.listeners.remove(listener);
        this.lock.writeLock().unlock();
    }
    public interface Callback<T> {
        void run(T t);
    }

    public StatusTracker(String tag) {
        this.tag = tag;
        this.lock = new ReentrantReadWriteLock();
        this.listeners = new HashSet();
    }

    /**
     * The fast path skips the lock once a holder exists; the second check under the lock stops two
     * threads from each creating one.
     */
    public StateHolder getState() {
        StateHolder state = this.state;
        if (state != null) {
            return state;
        }
        this.lock.writeLock().lock();
        if (this.state == null) {
            StateHolder created = createState();
            created.lock.writeLock().lock();
            if (!created.trackers.contains(this)) {
                created.trackers.add(this);
                int i = created.prevState;
                int i2 = created.curState;
                int i3 = created.lastEvent;
                // The holder's lock is released before onStatusChanged, so that callback runs
                // without holding it.
                created.lock.writeLock().unlock();
                // state is assigned before onStatusChanged, so an override that calls getState
                // gets this holder instead of re-entering creation.
                this.state = created;
                onStatusChanged(i, i2, i3, created.tag);
            } else {
                this.state = created;
            }
        }
        this.lock.writeLock().unlock();
        return this.state;
    }

    public void onStatusChanged(int pre, int cur, int event, String id) {
        log(androidx.activity.result.u2bbu2bc_2.ʻ("onStatusChanged id:", id, " pre:").append(stateName(pre)).append(" cur:").append(stateName(cur)).append(" event:").append(eventName(event)).toString());
    }

    public void log(String msg) {
        u2bcu2bf_2.ʼʽ(0, this.tag + " " + msg);
    }

    public final HashSet snapshotListeners() {
        this.lock.readLock().lock();
        HashSet snapshot = new HashSet(this.listeners);
        this.lock.readLock().unlock();
        return snapshot;
    }

    /**
     * An empty snapshot schedules nothing; listeners added or removed after the snapshot do not
     * affect this delivery.
     */
    public final void notifyListeners(Callback<CBK> callback) {
        HashSet<CBK> snapshot = snapshotListeners();
        if (!snapshot.isEmpty()) {
            TaskExecutor.getInstance().execute(new CallbackDispatcher(this, snapshot, callback));
        }
    }

    public void postEvent(int event) {
        getState().dispatch(event);
    }

    public int getStatus() {
        return getState().getCurState();
    }
}
