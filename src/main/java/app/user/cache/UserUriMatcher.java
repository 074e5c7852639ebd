/*
 * State holder that starts in state 0 and registers its entries in onInit. registerAll covers
 * values 2 and 3 in one call.
 */
package app.user.cache;

import app.cache.StateHolder;

public final class UserUriMatcher extends StateHolder {

    public UserUriMatcher() {
        super(0);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        registerAll(2, 3, new int[]{2, 3});

    }

}
