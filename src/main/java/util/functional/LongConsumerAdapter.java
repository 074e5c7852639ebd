/*
 * Adapts a boxed Consumer<Long> to the primitive LongConsumer interface by passing each value on
 * to it.
 */
package util.functional;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LongConsumerAdapter implements LongConsumer {
    public final Consumer<Long> consumer;

    public LongConsumerAdapter(Consumer<Long> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(long value) {
        // The long is autoboxed to a Long before the wrapped consumer receives it.
        consumer.accept(value);
    }
}
