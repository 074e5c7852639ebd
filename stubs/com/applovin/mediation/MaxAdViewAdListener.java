// Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener: an ad view's events.

package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
