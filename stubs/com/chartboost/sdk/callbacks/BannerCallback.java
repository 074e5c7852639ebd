// Stand-in for the Chartboost SDK's BannerCallback: a banner ad's events. Callers only name the type.

package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
