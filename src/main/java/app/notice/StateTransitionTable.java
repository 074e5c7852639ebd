package app.notice;

import app.cache.StateHolder;

/**
 * State transitions used by the notice pumper.
 */
public final class StateTransitionTable extends StateHolder {

    @Override
    public final void onInit() {
        // Only this row lists two values, 0 and 3. The other rows list one each.
        registerAll(1, 1, new int[]{0, 3});
        registerAll(2, 2, new int[]{1});
        registerAll(3, 3, new int[]{2});
    }
}
