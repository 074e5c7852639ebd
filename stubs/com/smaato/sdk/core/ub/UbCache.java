// Stand-in for the Smaato SDK's UbCache: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.ub;

public class UbCache {
    public static boolean ʼ(UbId ubId, AdMarkup adMarkup) { return false; }
}
