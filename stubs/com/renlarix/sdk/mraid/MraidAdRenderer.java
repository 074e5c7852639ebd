// Stand-in for the RenlaRix SDK's MraidAdRenderer: its steps ʾ, ʻʽ, ʼʾ and ʽ (obfuscated names) have nothing to do
// here, as the stand-in SDK shows no MRAID ad.

package com.renlarix.sdk.mraid;

public final class MraidAdRenderer {
    public static void ʾ(MraidAdRenderer renderer) {
    }

    public static void ʻʽ(MraidAdRenderer renderer) {
    }

    public static void ʼʾ(MraidAdRenderer renderer) {
    }

    public static void ʽ(MraidAdRenderer renderer) {
    }
}
