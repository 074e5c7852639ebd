// Stand-in for the HyprMX SDK's HyprMXNoOffersActivity, the page shown when it has no offer: its click step a
// (obfuscated name). The stand-in SDK never opens the page, so the step does nothing.

package com.hyprmx.android.sdk.activity;

import android.app.Activity;
import android.view.View;

public class HyprMXNoOffersActivity extends Activity {
    public static void a(HyprMXNoOffersActivity activity, View view) {
    }
}
