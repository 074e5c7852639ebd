/*
 * Adapts a boxed Consumer<Integer> to the primitive IntConsumer interface by passing each value on
 * to it.
 */
package util.functional;

import com.smaato.sdk.core.util.IntConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final Consumer<Integer> consumer;

    public IntConsumerAdapter(Consumer<Integer> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(int value) {
        // The int is autoboxed to an Integer before the wrapped consumer receives it.
        consumer.accept(value);
    }
}
