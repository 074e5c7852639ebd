/*
 * Kind 0 forwards the stored LifecycleAdapter and the accepted observer to a static
 * LifecycleAdapter helper; every other kind sets the accepted String as the id on the stored
 * Companion.Builder.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class LifecycleCompanionIdConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  /**
   * No validation happens here; a target that does not match the type its kind expects fails only
   * on accept.
   */
  public LifecycleCompanionIdConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        LifecycleAdapter.ʼ((LifecycleAdapter)target, (Lifecycle.Observer)value);
        return;
      default:
        ((Companion.Builder)target).setId(((String)value));
        return;
    }
  }
}
