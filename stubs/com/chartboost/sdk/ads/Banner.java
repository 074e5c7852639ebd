// Stand-in for the Chartboost SDK's Banner: a banner ad. Callers only name the type.

package com.chartboost.sdk.ads;

public final class Banner implements Ad {
}
