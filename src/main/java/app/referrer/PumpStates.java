/*
 * Sets up a state holder that starts at 0 and registers three numbered triples when initialized.
 */
package app.referrer;

import app.cache.StateHolder;

public final class PumpStates extends StateHolder {

    public PumpStates() {
        super(0);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        register(3, 2, 3);
    }
}
