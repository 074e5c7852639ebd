/*
 * Defines the player's state table for a holder built with 0. Each call pairs one code, given
 * twice, with a list of other codes.
 */
package app.player.core;

import app.cache.StateHolder;

public final class StateTable extends StateHolder {
    public StateTable() {
        super(0);
    }

    @Override // app.cache.StateHolder
    public final void onInit() {
        // Code 1 lists every code from 0 to 9 except itself, while 10 lists only 7.
        registerAll(1, 1, new int[]{0, 2, 3, 4, 5, 6, 7, 8, 9});
        registerAll(2, 2, new int[]{1, 4, 6});
        registerAll(3, 3, new int[]{2});
        registerAll(4, 4, new int[]{3, 5});
        registerAll(5, 5, new int[]{3, 4});
        registerAll(6, 6, new int[]{1, 2, 3, 4, 5});
        registerAll(8, 8, new int[]{1, 2, 3, 4, 5});
        registerAll(7, 7, new int[]{1, 2, 3, 4, 5, 6, 8});
        registerAll(10, 10, new int[]{7});
        registerAll(9, 9, new int[]{2, 3, 4, 5, 8});
    }
}
