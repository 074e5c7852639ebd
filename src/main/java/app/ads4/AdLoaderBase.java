/*
 * Shared load path for ad loaders. A subclass constructor sets bridge, and load builds the SDK
 * request, records the caller's listener on that bridge, then hands the request to the subclass's
 * doLoad. Bridge callbacks later store the loaded ad in ad.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import app.adbridge.AdBridge;
import app.ads.scar.base.AdErrorHandler;
import app.adrequests.AdListener2;
import app.ads2.AdLoadListener;
import app.ads2.AdUnit2;

public abstract class AdLoaderBase<T> {
    public AdBridge bridge;
    public Context context;
    public T ad;
    public AdUnit2 config;
    public AdListener2 requestFactory;
    public AdErrorHandler listener;

    public AdLoaderBase(Context context, AdUnit2 config, AdListener2 requestFactory, AdErrorHandler listener) {
        this.context = context;
        this.config = config;
        this.requestFactory = requestFactory;
        this.listener = listener;
    }

    public final void load(AdLoadListener loadListener) {
        AdListener2 factory = this.requestFactory;
        String adString = this.config.adUnitId;
        // The request carries config.adUnitId as its ad string, while subclasses use
        // config.placementId as the SDK ad unit id.
        AdRequest request = factory.createBuilder().setAdString(adString).build();
        // A null loadListener leaves any listener already on the bridge in place; bridge must be
        // set first, as each subclass constructor does.
        if (loadListener != null) {
            this.bridge.loadListener = loadListener;
        }

        this.doLoad(request);
    }

    public abstract void doLoad(AdRequest request);
}
