package app.bid.download;

import app.cache.StateHolder;

/**
 * Transition table over bare int codes; renumbering a code here means changing every postEvent
 * call that uses it.
 */
public final class StateTable extends StateHolder {
    public StateTable() {
        super(0);
    }

    @Override
    public void onInit() {
        registerAll(1, 1, new int[]{0, 5, 9});
        registerAll(2, 2, new int[]{0, 1, 9, 10});
        register(3, 2, 3);
        register(4, 3, 4);

        registerAll(5, 5, new int[]{0, 1, 2, 3, 4});

        register(6, 4, 6);
        register(7, 6, 7);
        register(8, 7, 8);

        registerAll(9, 9, new int[]{3, 4, 7});
        registerAll(10, 10, new int[]{9});
    }
}
