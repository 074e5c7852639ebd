// Stand-in for the Smaato SDK's VersionBasedDnsResourceCache: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class VersionBasedDnsResourceCache {
    public static boolean ʻ(String string, Map map) { return false; }
    public static void ʻʼ(VersionBasedDnsResourceCache versionBasedDnsResourceCache) { }
    public static void ʼ(VersionBasedDnsResourceCache versionBasedDnsResourceCache) { }
}
