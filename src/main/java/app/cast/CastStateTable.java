/*
 * State table for CastPlayer that starts at state 0 and registers events in the order CastPlayer
 * posts them: 1, 2, 3, then 4 or 5, then 6 for both outcomes.
 */
package app.cast;

import app.cache.StateHolder;

public final class CastStateTable extends StateHolder {
    public CastStateTable() {
        super(0);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        register(3, 2, 3);
        register(4, 3, 4);
        register(5, 3, 5);
        registerAll(6, 1, new int[]{4, 5});
    }
}
