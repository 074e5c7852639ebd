// Stand-in for the Smaato SDK's AppBackgroundAwareScheduler.
package com.smaato.sdk.core.util.appbackground;

public class AppBackgroundAwareScheduler {
    public static void ʻ(AppBackgroundAwareScheduler appBackgroundAwareScheduler) { }
}
