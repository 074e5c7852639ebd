/*
 * Turns a stored index into a StatusTracker callback that reports that index to a StateListener.
 */
package app.trade;

import app.billing.StateListener;
import app.cache.StatusTracker;

public final class IndexedRunnable implements StatusTracker.Callback {
  
  public final int index;
  
  @Override
  public void run(Object listener) {
    ((StateListener) listener).onStateChanged(index);
  }
  
  // the second argument is not used
  public IndexedRunnable(int index, int tag) {
    this.index = index;
  }
}
