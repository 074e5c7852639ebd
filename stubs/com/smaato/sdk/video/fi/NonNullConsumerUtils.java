// Stand-in for the Smaato SDK's NonNullConsumerUtils: the helpers that join two NonNullConsumers.
package com.smaato.sdk.video.fi;

public class NonNullConsumerUtils {
    // Both consumers get the value, the first one first.
    public static void ʻ(NonNullConsumer first, NonNullConsumer second, Object value) {
        first.accept(value);
        second.accept(value);
    }
}
