// Stand-in for the Smaato SDK's AppBackgroundAwareHandler.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void ʼ(AppBackgroundAwareHandler appBackgroundAwareHandler) { }
}
