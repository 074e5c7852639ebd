package registry;

/**
 * Listeners that receive events one at a time: a callback is invoked once for each listener.
 */
public final class ReceiverRegistry {
    private ReceiverRegistry() {
    }

    public interface ReceiverCallback {
        void invoke(Object listener);
    }
}
