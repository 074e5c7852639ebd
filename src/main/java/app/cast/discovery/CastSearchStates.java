/*
 * Defines the cast search state table, which starts at state 0; onInit registers the numbered
 * steps that CastSearcher's posted events move through.
 */
package app.cast.discovery;

import app.cache.StateHolder;

public final class CastSearchStates extends StateHolder {
    public CastSearchStates() {
        super(0);
    }

    @Override // app.cache.StateHolder
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        register(3, 2, 3);
        register(4, 3, 4);
        register(5, 3, 5);
        registerAll(6, 1, new int[]{4, 5});
    }
}
