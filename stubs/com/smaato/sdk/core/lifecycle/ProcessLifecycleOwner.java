// Stand-in for the Smaato SDK's ProcessLifecycleOwner: its ProcessLifecycleOwner.
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

public class ProcessLifecycleOwner {
    public static void ʻ(ProcessLifecycleOwner processLifecycleOwner) { }
    public static void ʻʼ(ProcessLifecycleOwner processLifecycleOwner, Handler handler) { }
    public static void ʼ(ProcessLifecycleOwner processLifecycleOwner, Handler handler) { }

    public interface Listener {
        void onFirstActivityStarted();
    }
}
