// Stand-in for the Unity Ads SDK's ScarBannerContainer: its step ʻ (obfuscated name) has nothing to do here, as the
// stand-in SDK shows no banner.

package com.unity3d.services.banners.view;

public final class ScarBannerContainer {
    public static void ʻ(ScarBannerContainer container) {
    }
}
