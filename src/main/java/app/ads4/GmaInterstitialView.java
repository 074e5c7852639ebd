/*
 * Loads and shows a full-screen interstitial ad through the Google Mobile Ads SDK for one
 * configured ad unit. doLoad requests the ad by the unit's placement ID and hands the result to
 * the bridge's load callback; show2 later displays whatever the inherited ad field holds.
 */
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

public final class GmaInterstitialView
  extends AdLoaderBase<InterstitialAd>
  implements AdDisplayer
{
  public GmaInterstitialView(Context context, AdListener2 listener, AdUnit2 adUnit, AdErrorHandler errorHandler, ScarInterstitialAdHandler adHandler)
  {
    super(context, adUnit, listener, errorHandler);
    // The bridge ties the handler to this view; doLoad casts it back to reach its loadCallback.
    bridge = new InterstitialBridge(adHandler, this);
  }
  
  @Override
  public final void show2(Activity activity)
  {
    InterstitialAd interstitialAd = ad;
    if (interstitialAd != null)
    {
      interstitialAd.show(activity);
      return;
    }
    // With no loaded ad, nothing is shown and the listener gets an error built from the unit's
    // config.
    listener.handleError(AdErrors.fromConfig(config));
  }
  
  @Override
  public final void doLoad(AdRequest request)
  {
    InterstitialAd.load(context, config.placementId, request, ((InterstitialBridge)bridge).loadCallback);
  }
}
