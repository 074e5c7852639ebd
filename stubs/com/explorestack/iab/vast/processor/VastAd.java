// Stand-in for the ExploreStack IAB VAST library's VastAd: a processed VAST ad. Callers only name the type.

package com.explorestack.iab.vast.processor;

public final class VastAd {
}
