/*
 * Chooses by kind between a LifecycleAdapter observer helper, an MraidInteractor helper with a
 * String target, setting the API framework string on a companion builder, and appending one list
 * to another.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class LifecycleApiFrameworkConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public LifecycleApiFrameworkConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        LifecycleAdapter.ʻʼ((LifecycleAdapter)target, (Lifecycle.Observer)value);
        return;
      case 1:
        MraidInteractor.ʾ(((String)target), (MraidInteractor.Callback)value);
        return;
      case 2:
        ((Companion.Builder)target).setApiFramework(((String)value));
        return;
      // Any kind outside 0 to 2 appends all elements of the value list to the target list; the raw
      // types mean element types are never checked.
      default:
        ((List)target).addAll(((List)value));
        return;
    }
  }
}
