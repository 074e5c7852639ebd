// Stand-in for the Smaato SDK's Intents: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

public class Intents {
    public static void ʻ(Context context, Intent intent) { }
}
