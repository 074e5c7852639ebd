/*
 * Starts the login state machine in state 0 and registers its event and state transitions in
 * onInit.
 */
package app.auth;

import app.cache.StateHolder;

public final class AuthorTaskGraph extends StateHolder {
    public AuthorTaskGraph() {
        super(0);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        registerAll(2, 3, new int[]{1});
        register(3, 3, 4);
        register(4, 3, 5);
        register(5, 3, 6);
        registerAll(6, 1, new int[]{4, 5, 6});
    }
}
