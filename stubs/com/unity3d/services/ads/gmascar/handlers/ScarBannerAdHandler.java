// Stand-in for the Unity Ads SDK's ScarBannerAdHandler, which passes a Google banner's events to the Unity web view.
// Callers only name the type.

package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
