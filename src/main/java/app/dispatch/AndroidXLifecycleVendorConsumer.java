/*
 * Turns one accepted value into one of four effects depending on kind: an AndroidXLifecycle
 * observer helper, an MraidInteractor helper given an audio volume level, adding a string to a
 * list, or setting the vendor on a verification builder.
 */
package app.dispatch;

import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public final class AndroidXLifecycleVendorConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public AndroidXLifecycleVendorConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        AndroidXLifecycle.ʼ((AndroidXLifecycle)target, (Lifecycle.Observer)value);
        return;
      case 1:
        MraidInteractor.ʻʼʽʾʿ((MraidAudioVolumeLevel)target, (MraidInteractor.Callback)value);
        return;
      // The List<String> cast checks only that the target is a List; element types are not
      // verified at runtime, so the String cast on the value is what limits what gets added.
      case 2:
        ((List<String>)target).add(((String)value));
        return;
      default:
        ((Verification.Builder)target).setVendor(((String)value));
        return;
    }
  }
}
