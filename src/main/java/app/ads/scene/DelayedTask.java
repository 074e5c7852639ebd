/*
 * Runnable that performs a deferred action on a stored target, chosen by kind; the target is cast
 * to the type that kind expects. Kind 0 notifies an ExeAdsRvVideoPlay with code 4, and kind 1
 * marks a LoadTask loaded before calling onLoaded.
 */
package app.ads.scene;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import app.load.LoadTask;

public final class DelayedTask implements Runnable {
   public final Object target;
   // selects which action runs on the target
   public final int kind;

   public DelayedTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((ExeAdsRvVideoPlay)this.target).notifyListener(4, (String)null, (String)null);
         return;
      case 1:
         LoadTask loadTask = (LoadTask)this.target;
         loadTask.loaded = true;
         loadTask.onLoaded();
         return;
      case 2:
         ((com.google.android.material.timepicker.u2bb_2)this.target).ʻʽʿ();
         return;
      default:
         // Any kind other than 0, 1 or 2, negative values included, lands here, so its target must
         // be a HyBidEndCardView or the cast throws.
         HyBidEndCardView.ʻ((HyBidEndCardView)this.target);
      }
   }
}
