/*
 * Runs execute on each Callback in a set, in iteration order.
 * ActivityLifecycleTracker.notifyRestartCallbacks builds it from a copy of its restart callbacks
 * and hands it to TaskExecutor.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import app.runtime.PlaybackCodes.Callback;

public final class CallbackSetRunner implements Runnable {

  public final Set callbacks;

  /**
   Executes every callback in the set.
   */
  @Override public final void run() {
    for (Callback c : (Set < Callback > ) callbacks) {
      c.execute();
    }
  }

  public CallbackSetRunner(HashSet callbacks, Activity activity, int becameState) {
    this.callbacks = callbacks;
  }
}
