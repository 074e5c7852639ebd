// Stand-in for the HyBid SDK's VideoAd: its step ʼʽ (obfuscated name) has nothing to do here, as the stand-in SDK plays
// no video ad.

package net.pubnative.lite.sdk.vpaid;

public final class VideoAd {
    public static void ʼʽ(VideoAd ad) {
    }
}
