// Stand-in for the RenlaRix SDK's VastAdRenderer: its steps ʼ, and ʽ, which follows a full-screen change (obfuscated
// names). The stand-in SDK shows no VAST ad, so both do nothing.

package com.renlarix.sdk.vast;

public final class VastAdRenderer {
    public static void ʼ(VastAdRenderer renderer) {
    }

    public static void ʽ(VastAdRenderer renderer, boolean isFullscreen, Object callback) {
    }
}
