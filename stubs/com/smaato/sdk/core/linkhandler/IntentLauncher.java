// Stand-in for the Smaato SDK's IntentLauncher.
package com.smaato.sdk.core.linkhandler;

import android.content.Intent;

public class IntentLauncher {
    public static void ʻ(IntentLauncher intentLauncher, Intent intent) { }
}
