/*
 * Sends one accepted value to one of five actions chosen by kind: an ActivityLifecycle observer
 * helper, an MraidJsProperties helper pairing an MraidException with an ErrorListener, collecting
 * a ParseError into a list, setting an InLine description, or hiding a VAST element view through
 * an AnimationHelper.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.List;

public final class LifecycleMraidVastConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public LifecycleMraidVastConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ActivityLifecycle.ʼ((ActivityLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        MraidJsProperties.ʻʼ((MraidException)target, (ErrorListener)value);
        return;
      // The List<ParseError> cast is unchecked; only the ParseError cast on the value limits what
      // enters the list.
      case 2:
        ((List<ParseError>)target).add(((ParseError)value));
        return;
      case 3:
        ((InLine.Builder)target).setDescription(((String)value));
        return;
      // Kinds 4 and above, and negative kinds, end here, so the target must be an AnimationHelper
      // and the value a VastElementView.
      default:
        ((AnimationHelper)target).hideWithAnim(((VastElementView)value));
        return;
    }
  }
}
