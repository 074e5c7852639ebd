// Stand-in for the Smaato SDK's IntentLauncher: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.linkhandler;

import android.content.Intent;

public class IntentLauncher {
    public static void ʻ(IntentLauncher intentLauncher, Intent intent) { }
}
