/*
 * Routes the accepted value by kind to an ActivityLifecycle observer helper or an
 * EventListenerNotifications helper taking an EventListener; any other kind appends a list to the
 * target list.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

import java.util.List;

public final class LifecycleEventListenerListConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public LifecycleEventListenerListConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ActivityLifecycle.ʻ((ActivityLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        EventListenerNotifications.ʼʾ((EventListenerNotifications)target, (EventListener)value);
        return;
      // Kinds 2 and up, and negatives, take this branch; the target list is changed in place,
      // while the value list is only read.
      default:
        ((List)target).addAll(((List)value));
        return;
    }
  }
}
