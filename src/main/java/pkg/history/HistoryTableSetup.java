/*
 * A StateHolder built with 0 whose onInit makes three registerAll calls, for 1, 2 and 3, the last
 * passing two values.
 */
package pkg.history;

import app.cache.StateHolder;

public final class HistoryTableSetup extends StateHolder {
    public HistoryTableSetup() {
        super(0);
    }

    @Override
    public final void onInit() {
        registerAll(1, 1, new int[]{0});
        registerAll(2, 2, new int[]{1});
        registerAll(3, 3, new int[]{2, 3});
    }
}
