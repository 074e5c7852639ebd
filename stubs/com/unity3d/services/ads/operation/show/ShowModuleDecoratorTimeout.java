// Stand-in for the Unity Ads SDK's ShowModuleDecoratorTimeout. No show is ever started, so there is none to time out.

package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowModuleDecoratorTimeout {
    public static void ʻ(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
    }
}
