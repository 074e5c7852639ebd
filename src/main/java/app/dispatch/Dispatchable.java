package app.dispatch;

/**
 * An item of TaskDispatcher's queues: drain() calls dispatch() on each one that is ready.
 */
public interface Dispatchable {
    boolean isReady();

    void dispatch();
}
