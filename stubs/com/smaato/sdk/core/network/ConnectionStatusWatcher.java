// Stand-in for the Smaato SDK's ConnectionStatusWatcher.
package com.smaato.sdk.core.network;

public interface ConnectionStatusWatcher {
    interface Callback {
        void onConnectionStateChanged();
    }
}
