// Stand-in for the Smaato SDK's SmaatoSdk.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static Object getCoppa() { return null; }
}
