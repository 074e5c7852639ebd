// Stand-in for the HyBid SDK's NativeAd: the stand-in SDK loads no native ad, so a click on one does nothing.

package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    public void onNativeClick(View view) {
    }
}
