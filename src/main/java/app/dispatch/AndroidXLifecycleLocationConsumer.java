/*
 * Sends one accepted value to one of four effects chosen by kind: an AndroidXLifecycle observer
 * helper, an MraidInteractor helper given location properties, setting a companion click-through
 * on a builder, or appending a list to the target list.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class AndroidXLifecycleLocationConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public AndroidXLifecycleLocationConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        AndroidXLifecycle.ʻʼ((AndroidXLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        MraidInteractor.ʼʽʾʿ((MraidLocationProperties)target, (MraidInteractor.Callback)value);
        return;
      case 2:
        ((Companion.Builder)target).setCompanionClickThrough(((String)value));
        return;
      // Kinds 3 and above, and negative kinds, append every element of the value list to the
      // target list in the value's iteration order, changing the target in place.
      default:
        ((List)target).addAll(((List)value));
        return;
    }
  }
}
