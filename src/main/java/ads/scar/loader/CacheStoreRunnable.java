/*
 * Does the same job as the rewarded runnable, but for interstitial requests: run() starts the
 * request's load, and the anonymous listener's onAdLoaded stores that request in the handler's
 * loadedAds under the ad unit's network name.
 */
package ads.scar.loader;

import app.ads2.AdLoadListener;
import app.ads2.AdUnit2;
import app.ads.request.InterstitialAdRequest;

public final class CacheStoreRunnable implements Runnable {
  public final ScarQueryHandler handler;
  public final InterstitialAdRequest queryCache;
  public final AdUnit2 adRequest;

  public CacheStoreRunnable(final ScarQueryHandler handler,
                      final InterstitialAdRequest queryCache,
                      final AdUnit2 adRequest) {
    this.handler = handler;
    this.queryCache = queryCache;
    this.adRequest = adRequest;
  }

  @Override
  public final void run() {
    // The anonymous listener holds a reference to this runnable, so the handler, request and ad
    // unit stay reachable until the callback runs.
    this.queryCache.load(new AdLoadListener() {
      @Override
      public final void onAdLoaded() {
        CacheStoreRunnable.this.handler.loadedAds.put(CacheStoreRunnable.this.adRequest.networkName,
            CacheStoreRunnable.this.queryCache);
      }
    });
  }
}
