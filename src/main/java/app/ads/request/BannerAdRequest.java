package app.ads.request;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import app.ads.scar.base.AdErrorHandler;
import app.ads2.AdLoadListener;
import app.ads2.AdUnit2;
import app.ads4.BannerLoader;
import app.adrequests.AdListener2;

/**
 * A banner of one placement in layout, for the signals in queryInfo: loaded by a BannerLoader whose
 * events go to the Unity handler.
 */
public final class BannerAdRequest {
    public final QueryInfo queryInfo;
    public final BannerLoader loader;

    public BannerAdRequest(Context context, QueryInfo queryInfo, RelativeLayout layout, AdUnit2 adUnit, int width, int height, AdErrorHandler errorHandler, ScarBannerAdHandler listener) {
        this.queryInfo = queryInfo;
        this.loader = new BannerLoader(context, layout, new AdListener2(), adUnit, width, height, errorHandler, listener);
    }

    public final void load(AdLoadListener listener) {
        loader.load(listener);
    }
}
