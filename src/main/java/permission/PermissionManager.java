/*
 * Runs permission requests one at a time. Each item pairs a Permission with a state (0 unknown, 1
 * denied, 2 granted) and a set of listeners. requestPermission queues a name in pending and posts
 * a DispatchRunnable; doTasks pops the next name; and doItem makes that item current and starts
 * its request. The next doTasks or doItem call closes current by re-reading isGranted, notifying
 * and clearing its listeners, and then pulls the next name.
 */
package permission;

import androidx.profileinstaller.u2bbu2bcu2bd_2;
import androidx.profileinstaller.u2bbu2bd_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import dispatch.DispatchRunnable;
import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.PlaybackCodes;

public final class PermissionManager implements PlaybackCodes.Listener, PlaybackCodes.IntHandler {
    /**
     * Fixed table of the five requestable items, keyed by the same names the items carry. An
     * unknown name makes checkPermission return 0 and requestPermission do nothing.
     */
    public HashMap<String,PermissionItem> items = new HashMap<String,PermissionItem>(){{
        put("push",new PermissionItem("push", new ClientInfo()));
        put("ext_storage",new PermissionItem("ext_storage",new PushRegistry()));
        put("camera",new PermissionItem("camera",new CameraPermission()));
        put("overlay",new PermissionItem("overlay",new UserStore()));
        put("usage",new PermissionItem("usage",new AdState()));
    }};
    public ArrayList<String> pending = new ArrayList<>();
    /**
     * The item whose request is in flight; while it is set, doTasks and doItem close it instead of
     * starting another.
     */
    public PermissionItem current = null;

    public interface Permission{
        boolean isGranted();
        void request();
    }

    public interface StateListener{
        void onStateChanged(int state,String item);
    }

    // Readable names of the item states: 0 unknown, 1 denied, 2 granted
    @Retention(RetentionPolicy.CLASS)
    public @interface PromoSlot{
        HashMap<Integer,String> status = new HashMap<Integer,String>() {{
            put(0, "unknown");
            put(1, "denied");
            put(2, "granted");
        }};
    }

    public static final class PermissionItem{
        public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        public int state = 0;
        public HashSet<StateListener> listeners = new HashSet<>();
        public String name;
        public Permission permission;

        public PermissionItem(String name, Permission permission){
            new HashSet<>();
            this.name = name;
            this.permission = permission;
        }

        public final int getState(){
            lock.readLock().lock();
            int state = this.state;
            lock.readLock().unlock();
            return state;
        }

        public final void setState(int state){
            lock.writeLock().lock();
            boolean isReSet = this.state == state;
            this.state = state;
            lock.writeLock().unlock();
            log("item "+name+" setState:"+PermissionManager.PromoSlot.status.get(state));
            // Setting the value already held is logged but notifies nobody: 1 set to 1 returns
            // here, while 1 set to 2 posts a ListenerNotifierTask.
            if(isReSet) {
                return;
            }
            // State is re-read under the read lock, so if another setter ran meanwhile the
            // listeners get the latest value. The listeners are copied before delivery.
            state = getState();
            TaskExecutor.getInstance().execute(new ListenerNotifierTask(new HashSet<>(listeners),name,state));
        }
    }

    public PermissionManager(){
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
        ActivityLifecycleTracker.getInstance().addBecameStateListener((PlaybackCodes.Listener) this);
    }

    /**
     * With an item current, a call closes it (doTasks, once the app is back from the request): it
     * is recorded as granted (2) or denied (1), its listeners are notified once and cleared, and
     * the queue moves on. The passed item is not started by that call.
     */
    public final void doItem(PermissionItem permissionItem){
        if(permissionItem == null) {
            return;
        }
        if(current != null) {
            log("doItem "+current.name+" state:"+PermissionManager.PromoSlot.status.get(current.state));
            // An item with no Permission can't be checked, so it is dropped with no state change
            // or notification, and the queue is not advanced.
            if(current.permission == null) {
                current = null;
                return;
            }
            // Its listeners leave it before setState, which tells the item's listeners of a change
            // too: they hear the close once, from DecoderInput (a share ran twice).
            HashSet<StateListener> listeners = new HashSet<>(current.listeners);
            current.listeners.clear();
            current.setState(current.permission.isGranted() ? 2 : 1);
            int state = current.getState();
            TaskExecutor.getInstance().execute(new DecoderInput(listeners, current.name, state));
            // current is cleared before doTasks, so that call starts the next queued name rather
            // than closing this item again.
            current = null;
            doTasks();
            return;
        }
        log("doItem for curItem empty");
        current = permissionItem;
        // An item already recorded as granted needs no request: the recursive call sees current
        // set and closes it straight away, re-checking isGranted and moving the queue on.
        if(current.state == 2) {
            log("redoItem for curItem granted");
            doItem(current);
            return;
        }
        log("doItem for request perm:"+current.name+" state:"+PermissionManager.PromoSlot.status.get(current.state));
        // Hands u2bbu2bcu2bd_2(this, 1) to the executor and returns with current still set; the
        // item is closed by a later doTasks or doItem.
        TaskExecutor.getInstance().execute(new u2bbu2bcu2bd_2(this, 1));

    }

    public final void doTasks(){
        if(current != null) {
            doItem(current);
            return;
        }
        int length = pending.size();
        if(length<=0) {
            log("doTasks return for tasks is empty");
            return;
        }
        String itemName = pending.get(0);
        // The head is removed before lookup, so a name missing from items is discarded and nothing
        // further happens on this call.
        pending.remove(0);
        PermissionItem permissionItem = items.get(itemName);
        if(permissionItem != null) {
            doItem(permissionItem);
        }
    }

    @Override
    public final void handle(final int state) {
        if(state == 2) {
            TaskExecutor.getInstance().post(new DispatchRunnable(this, 1), PermissionManager.class);
        }
    }

    @Override
    public final void accept(int state) {
        // On state 2 it posts a DispatchRunnable, as handle does, followed by u2bbu2bd_2(this, 1);
        // other states are ignored.
        if(state == 2) {
            TaskExecutor.getInstance().post(new DispatchRunnable(this, 1), PermissionManager.class);
            TaskExecutor.getInstance().post(new u2bbu2bd_2(this, 1), PermissionManager.class);
        }
    }


    public static void log(String msg) {
        android.support.v4.media.u2bb_2.ʽ("PermissionMng$Permission ", msg, 0);
    }


    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    public static volatile PermissionManager instance;

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /** The named item's state (see PromoSlot.status); an item the system has granted reads 2. */
    public final int checkPermission(String name) {
        PermissionItem item = items.get(name);
        if (item == null) {
            return 0;
        }
        // A grant found here is recorded at once, notifying listeners if the state changed. A
        // denial is not recorded, so an item never requested still reads 0.
        if (item.permission != null && item.permission.isGranted()) {
            item.setState(2);
        }
        return item.getState();
    }

    /** Queues the named item's request; the listener hears the item's state once it is settled. */
    public final void requestPermission(String name, StateListener listener) {
        PermissionItem item = items.get(name);
        if (item == null) {
            return;
        }
        // A caller that only wants the request made passes no listener.
        if (listener != null) {
            item.lock.writeLock().lock();
            item.listeners.add(listener);
            item.lock.writeLock().unlock();
        }
        // Every call queues the name, even when it is already pending or granted; duplicates each
        // get their own pass.
        pending.add(name);
        TaskExecutor.getInstance().post(new DispatchRunnable(this, 1), PermissionManager.class);
    }
}
