package app.ads.request;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.ads.scar.base.AdErrorHandler;
import app.ads2.AdLoadListener;
import app.ads2.AdUnit2;
import app.ads4.GmaInterstitialView;
import app.adrequests.AdListener2;

/**
 * An interstitial ad of one placement, for the signals in queryInfo: loaded (and shown) by a
 * GmaInterstitialView whose events go to the Unity handler.
 */
public final class InterstitialAdRequest {
    public final QueryInfo queryInfo;
    public final GmaInterstitialView loader;

    public InterstitialAdRequest(Context context, QueryInfo queryInfo, AdUnit2 adUnit, AdErrorHandler errorHandler, ScarInterstitialAdHandler listener) {
        this.queryInfo = queryInfo;
        this.loader = new GmaInterstitialView(context, new AdListener2(), adUnit, errorHandler, listener);
    }

    public final void load(AdLoadListener listener) {
        loader.load(listener);
    }
}
