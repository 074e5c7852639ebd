package app.ads.scar.base;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.concurrent.ConcurrentHashMap;

import app.ads2.AdUnit2;
import app.signals.SignalGenerator;

/**
 * Base of the Google (SCAR) ad adapter: it loads banner, interstitial and rewarded ads for
 * placements, keeps the loaded ones by network name, and generates the placements' signals with
 * generator. Errors go to errorHandler.
 */
public abstract class BaseScarHandler {
    public final AdErrorHandler<ClientInfo> errorHandler;
    public SignalGenerator generator;
    public final ConcurrentHashMap<String, Object> loadedAds = new ConcurrentHashMap<>();

    public BaseScarHandler(AdErrorHandler<ClientInfo> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public abstract void loadBanner(Context context, RelativeLayout layout, AdUnit2 adUnit, int width, int height, ScarBannerAdHandler listener);

    public abstract void loadRewarded(Context context, AdUnit2 adUnit, ScarRewardedAdHandler listener);

    public abstract void loadInterstitial(Context context, AdUnit2 adUnit, ScarInterstitialAdHandler listener);
}
