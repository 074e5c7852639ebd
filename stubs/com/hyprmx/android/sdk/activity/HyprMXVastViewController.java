// Stand-in for the HyprMX SDK's HyprMXVastViewController: its click step a (obfuscated name), given a URL. The stand-in
// SDK shows no VAST ad, so the step does nothing.

package com.hyprmx.android.sdk.activity;

import android.view.View;

public final class HyprMXVastViewController {
    public static void a(HyprMXVastViewController controller, String url, View view) {
    }
}
