/*
 * Wraps three static helpers as one Consumer, chosen by kind: an AndroidXLifecycle observer
 * helper, an EventListenerNotifications helper taking an EventListener, and an MraidInteractor
 * helper that receives a Rect target with a callback value.
 */
package app.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class EventListenerRectConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public EventListenerRectConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        AndroidXLifecycle.ʻ((AndroidXLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        EventListenerNotifications.ʼʽ((EventListenerNotifications)target, (EventListener)value);
        return;
      // Kind 2 and every other unlisted kind land here, so the target must be an
      // android.graphics.Rect.
      default:
        MraidInteractor.ʻʼʽ((Rect)target, (MraidInteractor.Callback)value);
        return;
    }
  }
}
