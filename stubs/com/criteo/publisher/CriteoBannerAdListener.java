// Stand-in for the Criteo SDK's CriteoBannerAdListener: a banner's events. Callers only name the type.

package com.criteo.publisher;

public interface CriteoBannerAdListener {
}
