// Stand-in for the RenlaRix SDK's MraidAdRendererContainer: its step ʽ (obfuscated name) has nothing to do here, as the
// stand-in SDK shows no MRAID ad.

package com.renlarix.sdk.mraid;

public final class MraidAdRendererContainer {
    public static void ʽ(MraidAdRendererContainer container) {
    }
}
