// Stand-in for the Unity Ads SDK's IUnityAdsInitializationListener, as far as callers call it.

package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
