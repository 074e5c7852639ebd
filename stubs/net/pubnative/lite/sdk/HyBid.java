// Stand-in for the HyBid SDK's HyBid, with its InitialisationListener: its step ʼ (obfuscated name), given the
// Application, has nothing to do here, as the stand-in SDK is not started.

package net.pubnative.lite.sdk;

import android.app.Application;

public final class HyBid {
    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    public static void ʼ(Application application) {
    }
}
