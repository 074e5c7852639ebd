/*
 * Builds the Scener transition table in onInit; each call's first number is an event that Scener,
 * SceneDispatcher or DeferredRunnable posts.
 */
package app.scene.impl;

import app.cache.StateHolder;

public final class SceneGraph extends StateHolder {
    public SceneGraph() {
        super(0);
    }

    @Override // app.cache.StateHolder
    public final void onInit() {
        register(1, 0, 1);
        registerAll(2, 2, new int[]{1, 3, 4, 5, 6, 7, 8, 9});
        register(3, 1, 3);
        registerAll(4, 4, new int[]{3});
        registerAll(5, 5, new int[]{4});
        registerAll(6, 6, new int[]{4, 5});
        registerAll(8, 8, new int[]{4, 5});
        registerAll(7, 7, new int[]{4, 5});
        registerAll(9, 9, new int[]{4, 5});
        // Event 10, posted after Scener enters 6, 7, 8 or 9, is registered with 3 and a set
        // holding those states plus 4.
        registerAll(10, 3, new int[]{4, 6, 8, 7, 9});
    }
}
