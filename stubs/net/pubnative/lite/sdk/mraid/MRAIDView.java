// Stand-in for the HyBid SDK's MRAIDView, with its OnExpandCreativeFailListener: the stand-in SDK shows no MRAID ad, so
// close() and its steps ʼ and ʻʼ (obfuscated names) do nothing.

package net.pubnative.lite.sdk.mraid;

import android.view.View;

public class MRAIDView {
    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }

    public void close() {
    }

    public static void ʼ(MRAIDView view, View clicked) {
    }

    public static void ʻʼ(MRAIDView view) {
    }
}
