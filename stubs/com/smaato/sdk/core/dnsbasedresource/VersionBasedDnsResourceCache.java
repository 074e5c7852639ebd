// Stand-in for the Smaato SDK's VersionBasedDnsResourceCache.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class VersionBasedDnsResourceCache {
    public static boolean ʻ(String string, Map map) { return false; }
    public static void ʻʼ(VersionBasedDnsResourceCache versionBasedDnsResourceCache) { }
    public static void ʼ(VersionBasedDnsResourceCache versionBasedDnsResourceCache) { }
}
