// Stand-in for the Smaato SDK's UbCache.
package com.smaato.sdk.core.ub;

public class UbCache {
    public static boolean ʼ(UbId ubId, AdMarkup adMarkup) { return false; }
}
