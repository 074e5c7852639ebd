/*
 * Chooses, by kind, between a static AndroidXLifecycle observer helper, a TTL-expired notification
 * on an interstitial EventListener, and a static MraidInteractor helper that takes a String target
 * and a callback.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class AndroidXLifecycleTtlConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public AndroidXLifecycleTtlConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        AndroidXLifecycle.ʼʽ((AndroidXLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        ((EventListener)target).onAdTTLExpired(((InterstitialAd)value));
        return;
      // Reached for any kind other than 0 and 1, so the target stored for this path has to be a
      // String.
      default:
        MraidInteractor.ʿ(((String)target), (MraidInteractor.Callback)value);
        return;
    }
  }
}
