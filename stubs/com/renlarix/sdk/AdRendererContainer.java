// Stand-in for the RenlaRix SDK's AdRendererContainer: its step ʻ (obfuscated name) has nothing to do here, as the
// stand-in SDK shows no ad.

package com.renlarix.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdRendererContainer extends FrameLayout {
    public AdRendererContainer(Context context) {
        super(context);
    }

    public static void ʻ(AdRendererContainer container) {
    }
}
