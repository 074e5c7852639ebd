// Stand-in for the Unity Ads SDK's ScarInterstitialAdHandler.

package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {}
