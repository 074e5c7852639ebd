package app.ads4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.ads2.AdDisplayer;
import app.ads2.AdUnit2;
import app.adrequests.AdListener2;
import app.ads.scar.base.AdErrorHandler;
import app.adevents.AdErrors;

/**
 * Interstitial ad that is loaded through AdLoaderBase and shown on demand; the bridge set in the
 * constructor supplies the load callback.
 */
public final class GmaInterstitialView
  extends AdLoaderBase<InterstitialAd>
  implements AdDisplayer
{
  public GmaInterstitialView(Context paramContext, AdListener2 paramAdListener, AdUnit2 paramAdUnit, AdErrorHandler paramAdErrorHandler, ScarInterstitialAdHandler paramScarInterstitialAdHandler)
  {
    super(paramContext, paramAdUnit, paramAdListener, paramAdErrorHandler);
    // Created after super() because it needs this instance; doLoad casts bridge back to
    // InterstitialBridge, so it must stay that type.
    bridge = new InterstitialBridge(paramScarInterstitialAdHandler, this);
  }
  
  @Override
  public final void show2(Activity paramActivity)
  {
    // Reads ad once so the null check and show() use the same reference.
    InterstitialAd interstitialAd = ad;
    if (interstitialAd != null)
    {
      interstitialAd.show(paramActivity);
      return;
    }
    // With no loaded ad, show2 reports an error for the configured unit instead of showing
    // anything.
    listener.handleError(AdErrors.fromConfig(config));
  }
  
  @Override
  public final void doLoad(AdRequest paramAdRequest)
  {
    InterstitialAd.load(context, config.placementId, paramAdRequest, ((InterstitialBridge)bridge).loadCallback);
  }
}
