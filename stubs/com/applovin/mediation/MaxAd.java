// Stand-in for the AppLovin MAX SDK's MaxAd: a loaded ad's unit, network, creative, DSP and placement. The stand-in
// SDK loads no ad, so it makes none.

package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getCreativeId();

    String getAdReviewCreativeId();

    String getDspId();

    String getDspName();

    String getPlacement();

    String getNetworkPlacement();
}
