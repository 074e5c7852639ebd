package app.cast3;

import app.cache.StateHolder;

public final class CastCommandSet extends StateHolder {
    public CastCommandSet() {
        super(0);
    }

    @Override
    public final void onInit() {
        // Each register call passes three numbers. The calls for 1 to 4 form a consecutive chain.
        register(1, 0, 1);
        register(2, 1, 2);
        register(3, 2, 3);
        register(4, 3, 4);
        registerAll(5, 5, new int[]{3, 4});
        // A refused connection (onConnectionFailed posts event 6) fails the connecting state.
        register(6, 3, 6);
        // Event 7, which is posted 300 ms after status 5 or 6, is registered for 4, 5 and 6.
        registerAll(7, 1, new int[]{4, 5, 6});
    }
}
