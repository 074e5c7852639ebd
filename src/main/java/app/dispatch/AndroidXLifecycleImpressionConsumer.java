/*
 * Kind 0 hands the accepted observer and the stored lifecycle to a static AndroidXLifecycle
 * helper; every other kind reports an impression for the accepted InterstitialAd to the stored
 * EventListener.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public final class AndroidXLifecycleImpressionConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  /**
   * Arguments arrive as target then kind; neither is validated, so a wrong target type surfaces as
   * a ClassCastException on the first accept.
   */
  public AndroidXLifecycleImpressionConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        AndroidXLifecycle.ʻʽ((AndroidXLifecycle)target, (Lifecycle.Observer)value);
        return;
      default:
        ((EventListener)target).onAdImpression(((InterstitialAd)value));
        return;
    }
  }
}
