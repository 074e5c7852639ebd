/*
 * Maps kind to one of three actions: a ProcessLifecycleOwner helper given a Handler, a
 * NativeModuleInterface helper given a DiRegistry, or adding a ParseError to the target list. Both
 * helper calls are static and take the stored target as their first argument.
 */
package app.dispatch;

import android.os.Handler;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ProcessLifecycleNativeConsumer implements Consumer {
  // Selects which action accept performs on the target.
  public final int kind;

  public final Object target;

  public ProcessLifecycleNativeConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        ProcessLifecycleOwner.ʼ((ProcessLifecycleOwner)target, ((Handler)value));
        return;
      case 1:
        NativeModuleInterface.ʻʽ((NativeModuleInterface)target, ((DiRegistry)value));
        return;
      // The list's generic type is not checked at runtime; only the cast of the value to
      // ParseError is.
      default:
        ((List<ParseError>)target).add(((ParseError)value));
        return;
    }
  }
}
