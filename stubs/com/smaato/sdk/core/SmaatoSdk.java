// Stand-in for the Smaato SDK's SmaatoSdk: its entry point.
package com.smaato.sdk.core;

public class SmaatoSdk {
    // No COPPA flag is set here.
    public static boolean getCoppa() { return false; }
}
