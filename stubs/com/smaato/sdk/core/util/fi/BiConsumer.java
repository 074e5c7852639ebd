// Stand-in for the Smaato SDK's BiConsumer: its two-argument callback.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer {
    void accept(Object first, Object second);
}
