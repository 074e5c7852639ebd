// Stand-in for the Smaato SDK's AppConfigChecker.
package com.smaato.sdk.core.appconfigcheck;

public class AppConfigChecker {
    public static boolean ʼ(AppConfigChecker appConfigChecker, Class arg) { return false; }
}
