/*
 * Adapts stored data to one Consumer, with the branch chosen by the selector. Selector 0 reports
 * an impression of the stored InterstitialAd to the EventListener argument. Selector 1 feeds the
 * stored String to the Consumer argument. Any other value passes the List payload and the
 * Exception argument to IconClicksParser.ʻʼ.
 */
package app.listeners;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.vast.parser.IconClicksParser;

import java.util.List;

public final class ImpressionConsumer implements Consumer {
   public final Object payload;
   public final int selector;

   public ImpressionConsumer(Object payload, int selector) {
      this.selector = selector;
      this.payload = payload;
   }

   @Override
   public final void accept(Object arg) {
      switch(this.selector) {
      case 0:
         InterstitialAd ad = (InterstitialAd)this.payload;
         ((EventListener)arg).onAdImpression(ad);
         break;
      case 1:
         String value = (String)this.payload;
         ((Consumer)arg).accept(value);
         break;
      default:
         IconClicksParser.ʻʼ((List)this.payload, (Exception)arg);
      }

   }
}
