package app.relay;

import androidx.core.util.Consumer;

/**
 * Holds a value for a consumer that is handed it later, on the thread the relay is posted to
 * (DispatchRunnable2's last kind).
 */
public final class ConsumerRelay {
    public volatile Object value;

    public ConsumerRelay(Object value) {
        this.value = value;
    }

    public static void relay(ConsumerRelay relay, Consumer consumer) {
        consumer.accept(relay.value);
    }
}
