/*
 * A token provider: getToken may return null, fetchToken delivers the token asynchronously as a
 * Task, and invalidate takes no arguments.
 */
package app.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenSource {
  @Nullable
  @KeepForSdk
  String getToken();

  @NonNull
  @KeepForSdk
  Task<String> fetchToken();

  @KeepForSdk
  void invalidate();
}
