// Stand-in for the Smaato SDK's Intents.
package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

public class Intents {
    public static void ʻ(Context context, Intent intent) { }
}
