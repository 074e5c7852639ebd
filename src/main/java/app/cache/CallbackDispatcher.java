/*
 * Delivers one callback to each item of a listener snapshot on whichever thread runs it;
 * StatusTracker.notifyListeners builds it from a copied set and hands it to the task executor.
 */
package app.cache;

import java.util.HashSet;
import java.util.Set;

public final class CallbackDispatcher implements Runnable {
  public final StatusTracker owner;
  public final Set items;
  public final StatusTracker.Callback callback;

  @Override
  public final void run() {
    StatusTracker tracker = owner;
    Set<? extends Object> set = items;
    StatusTracker.Callback callback = this.callback;
    for (Object item : set) {
      try {
        callback.run(item);
      } catch (Throwable e) {
        tracker.log(android.support.v4.media.u2bcu2bd_2.ʻ("doCallbacks error ").append(e.getMessage()).toString());
      }
    }
  }

  public CallbackDispatcher(StatusTracker statusTracker, HashSet set, StatusTracker.Callback cb) {
    owner = statusTracker;
    items = set;
    callback = cb;
  }

}
