// Stand-in for the Smaato SDK's AppBackgroundAwareScheduler: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.util.appbackground;

public class AppBackgroundAwareScheduler {
    public static void ʻ(AppBackgroundAwareScheduler appBackgroundAwareScheduler) { }
}
