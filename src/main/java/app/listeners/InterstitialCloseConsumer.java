/*
 * Relays ad events through a single Consumer. Selector 0 tells the EventListener argument that the
 * stored InterstitialAd closed.
 */
package app.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public final class InterstitialCloseConsumer implements Consumer {
   public final int selector;
   public final Object payload;

   public InterstitialCloseConsumer(Object payload, int selector) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final void accept(Object arg) {
      switch (this.selector) {
         case 0:
            InterstitialAd ad = (InterstitialAd)this.payload;
            ((EventListener)arg).onAdClosed(ad);
            break;
         // Here the roles are swapped: the payload is the rewarded EventListener and the argument
         // is the RewardedInterstitialAd it is told has started.
         default:
            ((com.smaato.sdk.rewarded.EventListener)this.payload).onAdStarted((RewardedInterstitialAd)arg);
      }

   }
}
