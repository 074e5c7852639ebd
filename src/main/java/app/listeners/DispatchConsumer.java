/*
 * Packs several callbacks into one Consumer, where the selector fixed at construction decides how
 * accept combines the stored payload with its argument. Selector 0 reports a click on the stored
 * InterstitialAd to the EventListener argument. Selector 1 passes the Boolean payload and the
 * Consumer argument to MraidPresenterImpl.ʼʾ.
 */
package app.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

import java.util.LinkedList;

public final class DispatchConsumer implements Consumer {
   public final Object payload;
   public final int selector;

   public DispatchConsumer(Object payload, int selector) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final void accept(Object arg) {
      switch(this.selector) {
      case 0:
         InterstitialAd ad = (InterstitialAd)this.payload;
         ((EventListener)arg).onAdClicked(ad);
         break;
      case 1:
         MraidPresenterImpl.ʼʾ((Boolean)this.payload, (Consumer)arg);
         break;
      default:
         // Any other selector treats the payload as a Tracking and the argument as a LinkedList.
         VastEventTrackerCreator.ʻ((Tracking)this.payload, (LinkedList)arg);
      }

   }
}
