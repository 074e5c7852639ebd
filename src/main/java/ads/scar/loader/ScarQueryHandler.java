/*
 * Builds ad requests for the banner, rewarded and interstitial formats and hands each one to
 * ScarExecutor inside a runnable. Each request is created with the query info cached under the ad
 * unit's network name, the shared error handler and the caller's listener. The queryInfos cache is
 * shared with the QueryInfoGenerator set up in the instance initializer, so the load methods read
 * the query info that generator fills. Rewarded and interstitial runnables write loaded requests
 * back into loadedAds; banner loads do not.
 */
package ads.scar.loader;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.scar.base.AdErrorHandler;
import app.ads.scar.base.ClientInfo;
import app.ads.scar.base.BaseScarHandler;

import app.ads.request.BannerAdRequest;
import app.ads.request.InterstitialAdRequest;
import app.ads.request.RewardedAdRequest;

import ads.scar.cache.QueryInfoCache;
import app.ads2.AdUnit2;
import app.ads.query.QueryInfoGenerator;
import ads.scar.thread.ScarExecutor;

public final class ScarQueryHandler extends BaseScarHandler {

  public QueryInfoCache<QueryInfo> queryInfos = new QueryInfoCache<>();

  {
    // Field initializers and this block run after super(errorHandler) returns, so the generator is
    // assigned only after the base constructor has finished.
    this.generator = new QueryInfoGenerator(this.queryInfos);
  }

  public ScarQueryHandler(AdErrorHandler<ClientInfo> errorHandler) {
    super(errorHandler);
  }

  @Override public final void loadBanner(final Context context,
                                         RelativeLayout relativeLayout,
                                         final AdUnit2 adUnit,
                                         final int width,
                                         final int height,
                                         ScarBannerAdHandler listener) {
    // The request is only built here; its load runs later, when the executor runs the wrapping
    // runnable.
    final BannerAdRequest callback = new BannerAdRequest(context,
        this.queryInfos.items.get(adUnit.networkName),
        relativeLayout,
        adUnit,
        width,
        height,
        this.errorHandler,
        listener);
    ScarExecutor.execute(new CallbackRunnable(callback));
  }

  @Override
  public final void loadRewarded(final Context context,
                                 final AdUnit2 adUnit,
                                 final ScarRewardedAdHandler listener) {

    final RewardedAdRequest adLoader = new RewardedAdRequest(context,
        this.queryInfos.items.get(adUnit.networkName),
        adUnit,
        this.errorHandler,
        listener);
    ScarExecutor.execute(new AdLoadRunnable(this, adLoader, adUnit));
  }

  @Override
  public final void loadInterstitial(final Context context,
                                     final AdUnit2 adUnit,
                                     final ScarInterstitialAdHandler listener) {
    final InterstitialAdRequest queryCache =
        new InterstitialAdRequest(context, this.queryInfos.items.get(adUnit.networkName), adUnit, this.errorHandler,
            listener);
    ScarExecutor.execute(new CacheStoreRunnable(this, queryCache, adUnit));
  }
}
