/*
 * Adapts a boxed Consumer<Double> to the primitive DoubleConsumer interface by passing each value
 * on to it.
 */
package util.functional;

import com.smaato.sdk.core.util.DoubleConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DoubleConsumerAdapter implements DoubleConsumer {
    public final Consumer<Double> consumer;

    public DoubleConsumerAdapter(Consumer<Double> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(double value) {
        // The double is autoboxed to a Double before the wrapped consumer receives it.
        consumer.accept(value);
    }
}
