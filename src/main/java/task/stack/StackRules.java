/*
 * Builds the page stack's state table, starting from 0. Each call names a code twice and lists
 * codes: 7 lists every code from 0 to 6, and 8 lists only 7.
 */
package task.stack;

import app.cache.StateHolder;

public final class StackRules extends StateHolder {

    public StackRules() {
        super (0);
    }

    @Override
    public final void onInit() {
        registerAll (1, 1, new int[]{0});
        registerAll (2, 2, new int[]{1});
        registerAll (3, 3, new int[]{1, 2, 4, 5, 6});
        registerAll (4, 4, new int[]{1, 2, 3, 5, 6});
        registerAll (5, 5, new int[]{1, 2, 3, 4, 6});
        registerAll (6, 6, new int[]{1, 2, 3, 4, 5});
        registerAll (7, 7, new int[]{0, 1, 2, 3, 4, 5, 6});
        registerAll (8, 8, new int[]{7});
    }

}
