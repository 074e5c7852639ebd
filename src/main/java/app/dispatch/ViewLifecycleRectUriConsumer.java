/*
 * Chooses by kind between a ViewLifecycle observer helper, an MraidInteractor helper that takes a
 * Rect target with a callback, and setting the URI string on a JavaScriptResource builder.
 */
package app.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class ViewLifecycleRectUriConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public ViewLifecycleRectUriConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ViewLifecycle.ʼ((ViewLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        MraidInteractor.ʻʽʾ((Rect)target, (MraidInteractor.Callback)value);
        return;
      // Any kind other than 0 and 1 lands here, so the target must then be a
      // JavaScriptResource.Builder and the value a String.
      default:
        ((JavaScriptResource.Builder)target).setUri(((String)value));
        return;
    }
  }
}
