// Stand-in for the Unity Ads SDK's ScarRewardedAdHandler.

package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {}
