// Stand-in for the Smaato SDK's IntConsumer: its int callback.
package com.smaato.sdk.core.util;

public interface IntConsumer {
    void accept(int value);
}
