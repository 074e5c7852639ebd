/*
 * Uses the selector to pick one of five ways to combine the stored payload with the accept
 * argument. Selector 0 reports TTL expiry of the InterstitialAd to an EventListener. Selector 1
 * feeds a String to a Consumer. Selector 2 passes a VideoModuleInterface and a DiRegistry to
 * VideoModuleInterface.ʻʼʽʾʿ.
 */
package app.listeners;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.List;

public final class MultiTypeConsumer implements Consumer {
   public final Object payload;
   public final int selector;

   public MultiTypeConsumer(Object payload, int selector) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final void accept(Object arg) {
      switch(this.selector) {
      case 0:
         InterstitialAd ad = (InterstitialAd)this.payload;
         ((EventListener)arg).onAdTTLExpired(ad);
         break;
      case 1:
         String value = (String)this.payload;
         ((Consumer)arg).accept(value);
         break;
      case 2:
         VideoModuleInterface.ʻʼʽʾʿ((VideoModuleInterface)this.payload, (DiRegistry)arg);
         break;
      case 3:
         List list = (List)this.payload;
         // The stored list is changed in place: the argument's elements are appended to it, and a
         // null argument throws NullPointerException.
         list.addAll((List)arg);
         break;
      default:
         // Any selector above 3 takes this path; the argument is unboxed from Float to set the
         // builder's height.
         MediaFile.Builder builder = (MediaFile.Builder)this.payload;
         builder.setHeight((Float)arg);
      }

   }
}
