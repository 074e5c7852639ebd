package app.callback;

import java.util.concurrent.ConcurrentHashMap;

import app.device2.DeviceStore;
import app.tasks.Task;

/**
 * The registrar as its explorers see it: it answers device and service lookups (DeviceStore), keeps
 * the explorers bound to it by package name, and passes each explorer event on to the registrar's
 * listeners as a callback.
 */
public abstract class MdnsClient implements DeviceStore {

    /** Bound explorers by package name; an explorer that stops removes itself. */
    public final ConcurrentHashMap<String, ServiceBinder> explorers = new ConcurrentHashMap<String, ServiceBinder>();

    /** Delivers the callback to every registered registrar listener; a listener that cannot be reached gets onFailure. */
    public abstract void addCallback(Task.Callback callback);

    /** Announces this device's services again: every bound explorer resets its search and registers the description anew. */
    public void reAnnounce(boolean forced) {
        for (ServiceBinder binder : explorers.values()) {
            binder.disconnect();
        }
    }
}
