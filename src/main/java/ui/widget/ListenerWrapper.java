/*
 * Adapts a ListenerTarget to ListenerContract.Listener; the wrapper only stores the target it is
 * given.
 */
package ui.widget;

import listeners.ListenerContract;

public final class ListenerWrapper implements ListenerContract.Listener {

  public final ListenerTarget target;

  public ListenerWrapper(final ListenerTarget target) {
    super();
    this.target = target;
  }
}
