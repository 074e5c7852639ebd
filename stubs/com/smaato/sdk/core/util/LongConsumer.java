// Stand-in for the Smaato SDK's LongConsumer: its long callback.
package com.smaato.sdk.core.util;

public interface LongConsumer {
    void accept(long value);
}
