/*
 * Passes the accepted value, together with the stored target, to one of three static helpers
 * chosen by kind: one on ActivityLifecycle, one on EventListenerNotifications, or one on
 * MraidInteractor.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ActivityLifecycleStringConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  /**
   * Cast to ActivityLifecycle, EventListenerNotifications or String depending on kind; nothing is
   * checked when it is stored, so a mismatched pairing fails only when accept runs.
   */
  public final Object target;

  public ActivityLifecycleStringConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ActivityLifecycle.ʻʽ((ActivityLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        EventListenerNotifications.ʻʼʽ((EventListenerNotifications)target, (EventListener)value);
        return;
      default:
        MraidInteractor.ʻʽ(((String)target), (MraidInteractor.Callback)value);
        return;
    }
  }
}
