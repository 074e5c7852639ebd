package app.dispatch;

/**
 * The dispatcher a DispatchTask queues itself with (TaskDispatcher).
 */
public interface DispatchListener {
    void register(DispatchTask task);

    void unregister(DispatchTask task);

    void dispatchError(Thread thread, Throwable throwable);
}
