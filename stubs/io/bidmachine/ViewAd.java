// Stand-in for the BidMachine SDK's ViewAd, the base of its view ads: made with a context and an ad kind, it asks its
// subclass for the ad object of a loaded ad (createAdObject) and gives the loaded one (getLoadedAdObject). The stand-in
// SDK loads no ad, so there is no loaded ad object.

package io.bidmachine;

import android.content.Context;

import io.bidmachine.models.AdObjectParams;

public abstract class ViewAd<AdType, AdRequestType, AdObjectType, UnifiedAdRequestParamsType, ListenerType> {
    public ViewAd(Context context, AdsType adsType) {
    }

    public abstract AdObjectType createAdObject(ContextProvider contextProvider, AdRequestType adRequest,
            NetworkAdapter networkAdapter, AdObjectParams adObjectParams, AdProcessCallback callback);

    public AdObjectType getLoadedAdObject() {
        return null;
    }
}
