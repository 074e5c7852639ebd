/*
 * Holds an ad and its error so that a later accept can report them to the EventListener it
 * receives. The argument must be an interstitial EventListener or the cast fails.
 */
package app.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;

public final class InterstitialErrorConsumer implements Consumer {
   public final InterstitialAd ad;
   public final InterstitialError error;

   public InterstitialErrorConsumer(InterstitialAd ad, InterstitialError error) {
      this.ad = ad;
      this.error = error;
   }

   @Override
   public final void accept(Object object) {
      // Both values are fixed at construction, so every listener passed in receives the same ad
      // and error.
      InterstitialAd ad = this.ad;
      InterstitialError error = this.error;
      ((EventListener)object).onAdError(ad, error);
   }
}
