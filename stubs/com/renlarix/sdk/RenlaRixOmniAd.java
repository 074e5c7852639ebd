// Stand-in for the RenlaRix SDK's RenlaRixOmniAd. It loads and shows no ad, so its steps (obfuscated names) do
// nothing.

package com.renlarix.sdk;

public final class RenlaRixOmniAd {

    public static final class Position {
    }

    public static void ʻ(RenlaRixOmniAd ad) {
    }

    public static void ʻʼ(RenlaRixOmniAd ad) {
    }

    public static void ʾ(RenlaRixOmniAd ad, Position position) {
    }

    public static void ʻʾ(RenlaRixOmniAd ad, Position position) {
    }
}
