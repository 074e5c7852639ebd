/*
 * Kind 0 passes the stored LifecycleAdapter and the accepted observer to a static LifecycleAdapter
 * helper; any other kind tells the stored interstitial view model that loading succeeded, passing
 * the accepted AdResponse.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;

public final class LifecycleAdResponseConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public LifecycleAdResponseConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        LifecycleAdapter.ʻʽ((LifecycleAdapter)target, (Lifecycle.Observer)value);
        return;
      // In this branch the target is the view model, and the value is passed on to it unchanged as
      // the AdResponse.
      default:
        ((InterstitialAdBaseViewModel)target).onAdLoadingSucceeded(((AdResponse)value));
        return;
    }
  }
}
