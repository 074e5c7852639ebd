// Stand-in for the RenlaRix SDK's RenlaRix: its step ʻ (obfuscated name) reports the end of start-up to a listener. The
// stand-in SDK is not started here, so there is nothing to report.

package com.renlarix.sdk;

public final class RenlaRix {
    public static void ʻ(SdkInitListener listener) {
    }
}
