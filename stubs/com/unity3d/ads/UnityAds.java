// Stand-in for the Unity Ads SDK's UnityAds: only its show-error type is named.

package com.unity3d.ads;

public final class UnityAds {

    public enum UnityAdsShowError {
    }
}
