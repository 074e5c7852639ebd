/*
 * Fits two static helpers to the Consumer interface: kind 0 forwards to AndroidXLifecycle with the
 * value as a Lifecycle.Observer, and any other kind forwards to EventListenerNotifications with
 * the value as an EventListener.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

public final class AndroidXLifecycleEventConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public AndroidXLifecycleEventConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        AndroidXLifecycle.ʽ((AndroidXLifecycle)target, (Lifecycle.Observer)value);
        return;
      // Reached for every kind except 0, so a target meant for kind 0 but built with another kind
      // fails its cast here.
      default:
        EventListenerNotifications.ʼ((EventListenerNotifications)target, (EventListener)value);
        return;
    }
  }
}
