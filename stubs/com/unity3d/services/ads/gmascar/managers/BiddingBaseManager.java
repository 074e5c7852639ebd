// Stand-in for the Unity Ads SDK's BiddingBaseManager.

package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {}
