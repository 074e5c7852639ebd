package app.ads.request;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.scar.base.AdErrorHandler;
import app.ads2.AdLoadListener;
import app.ads2.AdUnit2;
import app.ads4.RewardedLoader;
import app.adrequests.AdListener2;

/**
 * A rewarded ad of one placement, for the signals in queryInfo: loaded (and shown) by a
 * RewardedLoader whose events go to the Unity handler.
 */
public final class RewardedAdRequest {
    public final QueryInfo queryInfo;
    public final RewardedLoader loader;

    public RewardedAdRequest(Context context, QueryInfo queryInfo, AdUnit2 adUnit, AdErrorHandler errorHandler, ScarRewardedAdHandler listener) {
        this.queryInfo = queryInfo;
        this.loader = new RewardedLoader(context, new AdListener2(), adUnit, errorHandler, listener);
    }

    public final void load(AdLoadListener listener) {
        loader.load(listener);
    }
}
