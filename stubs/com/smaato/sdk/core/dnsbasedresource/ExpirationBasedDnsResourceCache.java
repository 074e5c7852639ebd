// Stand-in for the Smaato SDK's ExpirationBasedDnsResourceCache.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
    public static void ʼ(ExpirationBasedDnsResourceCache expirationBasedDnsResourceCache) { }
}
