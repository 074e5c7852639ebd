/*
 * State table for the share manager's tracker: it passes 0 to StateHolder and registers its
 * transitions in onInit, with registerAll covering several values for one pair of leading
 * arguments.
 */
package app.share2;

import app.cache.StateHolder;

/**
 * State transitions of the share manager.
 */
public final class ShareRules extends StateHolder {
    public ShareRules() {
        super(0);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        int[] firstValues = {1, 4};
        registerAll(2, 2, firstValues);
        int[] secondValues = {2, 3};
        registerAll(2, 3, secondValues);
        register(3, 1, 4);
    }
}
