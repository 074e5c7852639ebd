// Stand-in for the Smaato SDK's AppConfigChecker: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.appconfigcheck;

public class AppConfigChecker {
    public static boolean ʼ(AppConfigChecker appConfigChecker, Class arg) { return false; }
}
