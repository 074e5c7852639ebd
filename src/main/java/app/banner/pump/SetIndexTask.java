/*
 * Passes a new status to one StateListener; the status argument is dropped and only index is kept.
 */
package app.banner.pump;

import app.cache.StatusTracker;

import app.state.StateListener;

public final class SetIndexTask implements StatusTracker.Callback {

  public final int index;

  public SetIndexTask(final int index, int status) {
    super();
    this.index = index;
  }

  @Override
  public final void run(final Object listener) {
    ((StateListener) listener).onStateChanged(index);
  }

}
