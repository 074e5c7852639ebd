/*
 * Defines the state machine MainPumper uses: it starts in state 0, and onInit registers which
 * numbered events move it between states.
 */
package app.main;

import app.cache.StateHolder;

public final class TaskTree extends StateHolder {

    public TaskTree() {
        super(0);
    }

    // transitions: event, from state, to state(s)
    @Override
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        registerAll(4, 3, new int[]{2, 4});
        register(5, 3, 4);
        register(6, 3, 5);
        register(7, 5, 6);
        register(8, 4, 3);

    }
}
