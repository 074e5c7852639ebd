/*
 * Holds a StateHolder built with 0 whose onInit fills in the table of allowed transitions with
 * nine calls: a single value through register, or an array of values through registerAll.
 */
package app.m3u8;

import app.cache.StateHolder;

/**
 * Table of the allowed state transitions.
 */
public final class ClientInfo extends StateHolder {
    public ClientInfo() {
        super(0);
    }

    @Override
    public final void onInit() {
        this.registerAll(1, 1, new int[]{0, 6, 8});
        this.registerAll(2, 2, new int[]{0, 1, 8, 6, 9});
        this.register(3, 2, 3);
        this.register(4, 3, 4);
        this.registerAll(5, 5, new int[]{4, 3});
        this.registerAll(6, 6, new int[]{0, 1, 2, 3, 4, 5});
        this.register(7, 5, 7);
        this.registerAll(8, 8, new int[]{3, 4, 5});
        this.registerAll(9, 9, new int[]{8});
    }
}
