// Stand-in for the HyprMX SDK's WebTrafficHeaderFragment: its click steps ʼ and ʻʼ (obfuscated names). The stand-in SDK
// shows no header, so both do nothing.

package com.hyprmx.android.sdk.header;

import android.view.View;

public final class WebTrafficHeaderFragment {
    public static void ʼ(WebTrafficHeaderFragment fragment, View view) {
    }

    public static void ʻʼ(WebTrafficHeaderFragment fragment, View view) {
    }
}
