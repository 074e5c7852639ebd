// Stand-in for the Smaato SDK's NonNullConsumerUtils.
package com.smaato.sdk.video.fi;

public class NonNullConsumerUtils {
    public static void ʻ(NonNullConsumer nonNullConsumer, NonNullConsumer nonNullConsumer2, Object object) { }
}
