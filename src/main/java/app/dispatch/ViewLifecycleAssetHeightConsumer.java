/*
 * Kind 0 forwards the stored ViewLifecycle and the accepted observer to a static ViewLifecycle
 * helper; every other kind sets the asset height on the stored companion builder from the accepted
 * Float.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class ViewLifecycleAssetHeightConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public ViewLifecycleAssetHeightConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ViewLifecycle.ʻ((ViewLifecycle)target, (Lifecycle.Observer)value);
        return;
      // A boxed Float is required here; other Number types fail the cast.
      default:
        ((Companion.Builder)target).setAssetHeight(((Float)value));
        return;
    }
  }
}
