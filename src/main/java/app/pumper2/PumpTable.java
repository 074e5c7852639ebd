/*
 * Declares the startup machine's six transitions from start state 0; MainMngPumper dispatches
 * events 3 to 6 against them.
 */
package app.pumper2;

import app.cache.StateHolder;

public final class PumpTable extends StateHolder {
  public PumpTable() {
    super(0);
  }

  @Override
  public final void onInit() {
    register(1, 0, 1);
    register(2, 1, 2);
    register(3, 2, 3);
    register(4, 2, 4);
    register(5, 4, 5);
    register(6, 3, 2);
  }
}
