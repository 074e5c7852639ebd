// Stand-in for the Unity Ads SDK's BannerView.

package com.unity3d.services.banners;

public class BannerView {}
