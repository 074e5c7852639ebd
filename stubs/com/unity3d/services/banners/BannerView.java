// Stand-in for the Unity Ads SDK's BannerView: its step ʻ (obfuscated name) has nothing to do here, as the stand-in SDK
// shows no banner.

package com.unity3d.services.banners;

public final class BannerView {
    public static void ʻ(BannerView view) {
    }
}
