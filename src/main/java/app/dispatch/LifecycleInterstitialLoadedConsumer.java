/*
 * Kind 0 passes the stored LifecycleAdapter and the accepted observer to a static LifecycleAdapter
 * helper; any other kind reports the accepted InterstitialAd as loaded to the stored
 * EventListener.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;

public final class LifecycleInterstitialLoadedConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  /**
   * Arguments arrive as target then kind with no checks, so a target that does not fit the chosen
   * branch throws ClassCastException only when accept is called.
   */
  public LifecycleInterstitialLoadedConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        LifecycleAdapter.ʻ((LifecycleAdapter)target, (Lifecycle.Observer)value);
        return;
      default:
        ((EventListener)target).onAdLoaded(((InterstitialAd)value));
        return;
    }
  }
}
