// Stand-in for the Smaato SDK's NetworkStateMonitor.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void ʻʼ(NetworkStateMonitor networkStateMonitor) { }
}
