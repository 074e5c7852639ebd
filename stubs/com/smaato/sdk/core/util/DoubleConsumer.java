// Stand-in for the Smaato SDK's DoubleConsumer.
package com.smaato.sdk.core.util;

public interface DoubleConsumer {
    void accept(double value);
}
