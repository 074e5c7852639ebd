/*
 * Selects by kind among a LifecycleAdapter observer helper, an EventListenerNotifications helper,
 * an MraidInteractor helper given a state-machine State, and setting the ad slot id on a companion
 * builder. Target and kind are fixed at construction, so each instance always takes the same
 * branch.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

public final class LifecycleStateConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public LifecycleStateConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        LifecycleAdapter.ʼʽ((LifecycleAdapter)target, (Lifecycle.Observer)value);
        return;
      case 1:
        EventListenerNotifications.ʻʽʾ((EventListenerNotifications)target, (EventListener)value);
        return;
      // Here the target is a MraidStateMachineFactory.State stored at construction, passed along
      // with the callback that the caller supplies as the value.
      case 2:
        MraidInteractor.ʼʾʿ((MraidStateMachineFactory.State)target, (MraidInteractor.Callback)value);
        return;
      default:
        ((Companion.Builder)target).setAdSlotID(((String)value));
        return;
    }
  }
}
