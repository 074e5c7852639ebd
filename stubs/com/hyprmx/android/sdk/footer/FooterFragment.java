// Stand-in for the HyprMX SDK's FooterFragment: its click step ʼ (obfuscated name). The stand-in SDK shows no footer,
// so the step does nothing.

package com.hyprmx.android.sdk.footer;

import android.view.View;

public final class FooterFragment {
    public static void ʼ(FooterFragment fragment, View view) {
    }
}
