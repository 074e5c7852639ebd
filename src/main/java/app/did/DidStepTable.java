/*
 * StateHolder built with initial argument 0 that registers three fixed int triples in onInit.
 */
package app.did;

import app.cache.StateHolder;

public final class DidStepTable extends StateHolder {
    public DidStepTable() {
        super(0);
    }
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        register(2, 2, 3);
    }
}
