package app.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link java.util.concurrent.Future} that accepts completion listeners.
 */
public interface ListenableFuture<V> extends Future<V> {

    /**
     * Registers a listener to be run on the given executor.
     *
     * @param listener the listener to run when the computation is complete
     * @param executor the executor to run the listener in.
     */
    void addListener(Runnable listener, Executor executor);
}
