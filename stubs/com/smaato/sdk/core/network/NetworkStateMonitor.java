// Stand-in for the Smaato SDK's NetworkStateMonitor: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void ʻʼ(NetworkStateMonitor networkStateMonitor) { }
}
