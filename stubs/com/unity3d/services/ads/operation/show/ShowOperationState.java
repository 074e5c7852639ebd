// Stand-in for the Unity Ads SDK's ShowOperationState. The stand-in shows no ad, so its step (obfuscated name) does
// nothing.

package com.unity3d.services.ads.operation.show;

public final class ShowOperationState {
    public static void ʻʼ(ShowOperationState state) {
    }
}
