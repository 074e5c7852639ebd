// Stand-in for the Unity Ads SDK's BiddingSignals. Callers only pass it along.

package com.unity3d.services.ads.gmascar.models;

public final class BiddingSignals {
}
