// Stand-in for the AppLovin MAX SDK's MaxAdFormat: the formats of an ad view.

package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER,
    MREC
}
