// Stand-in for the Smaato SDK's DoubleConsumer: its double callback.
package com.smaato.sdk.core.util;

public interface DoubleConsumer {
    void accept(double value);
}
