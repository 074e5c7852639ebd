/*
 * Holds a state machine's previous and current state, last event and timestamp, all guarded by one
 * read-write lock. Transitions are registered per event as lists of from/to pairs. dispatch and
 * post wrap an event in a StateTask, which either runs inline or goes onto a serial executor keyed
 * by getSerialKey. That task reads callbacksByKey, trackers and listener directly, and trackers
 * add themselves through StatusTracker.getState.
 */
package app.cache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.task.TaskExecutor;
import app.device.DeviceInfo;
import app.state.StateTransition;

public abstract class StateHolder {
    public int prevState;
    public int curState;
    public String tag;
    public boolean async;
    public int lastEvent;
    public long lastTime;
    public HashMap callbacksByKey;
    public HashSet trackers;
    public ReentrantReadWriteLock lock;
    public Listener listener;
    public interface Listener {}
    public abstract void onInit();
    public StateHolder() {
        this(0);
    }
    public StateHolder(int initValue) {
        this.prevState = 0;
        this.curState = 0;
        this.async = true;
        this.tag = "";
        this.lastEvent = 0;
        this.lastTime = System.currentTimeMillis();
        this.callbacksByKey = new HashMap();
        this.trackers = new HashSet();
        this.lock = new ReentrantReadWriteLock();
        // onInit runs from this constructor, so subclass field initialisers have not run yet when
        // it is called; registrations made there land in callbacksByKey, which is already created
        // above.
        onInit();
    }

    public final void register(int evt, int fromState, int toState) {
        StateTransition stateCallback = new StateTransition(fromState, toState);
        ((List) this.callbacksByKey.computeIfAbsent(evt, new ListFactory())).add(stateCallback);
    }
    public Object getSerialKey() {
        return "def_serial_executor";
    }
    public final void dispatch(int evt) {
        post(evt, this.async);
    }
    public final int getCurState() {
        this.lock.readLock().lock();
        int i = this.curState;
        this.lock.readLock().unlock();
        return i;
    }
    public final void setListener(DeviceInfo listener) {
        this.lock.writeLock().lock();
        this.listener = listener;
        this.lock.writeLock().unlock();
    }
    /**
     * Takes the read lock and returns the current state; the caller releases it with unlock(), so
     * no transition applies between this read and its handling of the value.
     */
    public final int current() {
        this.lock.readLock().lock();
        return this.curState;
    }
    public final void unlock() {
        this.lock.readLock().unlock();
    }
    public final int getLastEvent() {
        this.lock.readLock().lock();
        int i = this.lastEvent;
        this.lock.readLock().unlock();
        return i;
    }
    /**
     * With async, tasks sharing a serial key run one after another in posting order, and a null
     * key falls back to the default key. Without async the transition runs on the caller's thread
     * before post returns.
     */
    public final void post(int evt, boolean async) {
        Runnable task = new StateTask(this, evt, 0);
        if (async) {
            Object serialKey = getSerialKey();
            if (serialKey == null) {
                serialKey = "def_serial_executor";
            }
            TaskExecutor.getInstance().executeSerial(task, serialKey);
            return;
        }
        task.run();
    }
    /**
     * Registers the same event and target state for each source state; for example, registerAll(5,
     * 2, {0, 1}) adds 0→2 and 1→2 under event 5.
     */
    public final void registerAll(int evt,int toState,int[] fromStates) {
        for (int fromState : fromStates) {
            register(evt,fromState,toState);
        }
    }
}
