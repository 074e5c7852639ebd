/*
 * Sets up the review state machine's table by calling registerAll for each code from 1 to 10 and
 * for -1, each with its own list of states.
 */
package app.review;

import app.cache.StateHolder;

public final class ReviewTransitions extends StateHolder {
    @Override
    public final void onInit() {
        registerAll(1, 1, new int[]{0});
        registerAll(2, 2, new int[]{1, 7});
        registerAll(3, 3, new int[]{1, 6, 7, 8, 9, 10});
        registerAll(4, 4, new int[]{3});
        registerAll(5, 5, new int[]{4});
        registerAll(6, 6, new int[]{4});
        registerAll(7, 7, new int[]{5});
        registerAll(8, 8, new int[]{5});
        registerAll(9, 9, new int[]{5});
        registerAll(10, 10, new int[]{4, 5});
        // The list for -1 holds every state but 2.
        registerAll(-1, -1, new int[]{0, 1, 3, 4, 5, 6, 7, 8, 9, 10});
    }
}
