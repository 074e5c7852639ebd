// Stand-in for the HyBid SDK's MRAIDNativeFeatureProvider: its step ʼ (obfuscated name) follows a stored picture's
// media scan. The stand-in SDK stores no picture, so the step does nothing.

package net.pubnative.lite.sdk.mraid.nativefeature;

import android.net.Uri;

public final class MRAIDNativeFeatureProvider {
    public static void ʼ(Uri uri, String path) {
    }
}
