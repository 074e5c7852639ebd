package lantedor;

import app.cache.StateHolder;

/**
 * The state configuration used by {@link AdsLantedor}. It is
 * a subclass of the {@link StateHolder} class.
 *
 */
public final class RewardConfig extends StateHolder {

    /**
     * Registers the states of the lantedor.
     */
    @Override
    public final void onInit() {
        // These numbers are the statuses and events AdsLantedor switches on and posts. Changing
        // one needs the matching change there.
        register(1, 0, 1);
        registerAll(2, 2, new int[]{1, 7, 8});
        registerAll(3, 3, new int[]{1, 2});
        registerAll(5, 5, new int[]{3});
        registerAll(6, 6, new int[]{2, 5});
        register(7, 5, 7);
        register(8, 6, 8);
    }
}
