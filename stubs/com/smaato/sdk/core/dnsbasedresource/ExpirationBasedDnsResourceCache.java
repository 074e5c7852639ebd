// Stand-in for the Smaato SDK's ExpirationBasedDnsResourceCache: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
    public static void ʼ(ExpirationBasedDnsResourceCache expirationBasedDnsResourceCache) { }
}
