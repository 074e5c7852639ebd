/*
 * Routes each value given to accept into one of four actions, picked by the kind fixed at
 * construction: an ActivityLifecycle observer helper, an opened event on an interstitial listener,
 * an InLineParser error hand-off, or setting verification parameters on a builder.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class ActivityLifecycleOpenedConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public ActivityLifecycleOpenedConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ActivityLifecycle.ʼʽ((ActivityLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        ((EventListener)target).onAdOpened(((InterstitialAd)value));
        return;
      case 2:
        InLineParser.ʼʽʾ((List)target, ((Exception)value));
        return;
      // Every kind other than 0, 1 and 2, negatives included, falls here, so the target must be a
      // Verification.Builder and the value a String, or the casts throw ClassCastException.
      default:
        ((Verification.Builder)target).setVerificationParameters(((String)value));
        return;
    }
  }
}
