/*
 * Runs a rewarded ad request's load off the calling thread. When the listener reports a loaded ad,
 * it records that request in the handler's loadedAds, keyed by the ad unit's network name.
 */
package ads.scar.loader;

import app.ads2.AdLoadListener;
import app.ads2.AdUnit2;
import app.ads.request.RewardedAdRequest;

public final class AdLoadRunnable implements Runnable {
  public final ScarQueryHandler handler;
  public final RewardedAdRequest adLoader;
  public final AdUnit2 adRequest;

  public AdLoadRunnable(final ScarQueryHandler handler,
                        final RewardedAdRequest adLoader,
                        final AdUnit2 adRequest) {
    this.handler = handler;
    this.adLoader = adLoader;
    this.adRequest = adRequest;
  }

  @Override
  public final void run(){
    // Only onAdLoaded is overridden, so nothing is stored until that callback fires.
    this.adLoader.load(new AdLoadListener() {
      @Override
      public final void onAdLoaded() {
        AdLoadRunnable.this.handler.loadedAds.put(AdLoadRunnable.this.adRequest.networkName, AdLoadRunnable.this.adLoader);
      }
    });
  }
}
