// Stand-in for the Smaato SDK's AppBackgroundAwareHandler: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void ʼ(AppBackgroundAwareHandler appBackgroundAwareHandler) { }
}
