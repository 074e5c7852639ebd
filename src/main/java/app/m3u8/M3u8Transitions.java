/*
 * Defines a state holder that starts in state 0 and, when initialized, registers a fixed set of
 * numbered transitions through its base class.
 */
package app.m3u8;

import app.cache.StateHolder;

public final class M3u8Transitions extends StateHolder {
    public M3u8Transitions() {
        super(0);
    }

    @Override
    public void onInit() {
        registerAll(1, 1, new int[] {0, 4, 5});
        register(2, 1, 2);
        registerAll(3, 3, new int[] {1, 2});
        registerAll(4, 4, new int[] {1, 2});
        registerAll(5, 5, new int[] {1, 2, 3});
    }
}
