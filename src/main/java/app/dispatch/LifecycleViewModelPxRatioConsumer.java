/*
 * Kind 0 forwards an observer to a static LifecycleAdapter helper, kind 1 passes a Throwable with
 * the stored view model to a static InterstitialAdBaseViewModel helper, and any other kind sets
 * the pixel ratio on a companion builder.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.video.vast.model.Companion;

public final class LifecycleViewModelPxRatioConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public LifecycleViewModelPxRatioConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        LifecycleAdapter.ʽ((LifecycleAdapter)target, (Lifecycle.Observer)value);
        return;
      case 1:
        InterstitialAdBaseViewModel.ʻʼʽ((InterstitialAdBaseViewModel)target, ((Throwable)value));
        return;
      // The value must be a boxed Float; an Integer or Double fails the cast instead of being
      // converted.
      default:
        ((Companion.Builder)target).setPxRatio(((Float)value));
        return;
    }
  }
}
