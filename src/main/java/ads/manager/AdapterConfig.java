/*
 * Builds the StateHolder that AdsManager.createState returns, registering its numbered entries in
 * onInit through register and registerAll.
 */
package ads.manager;

import app.cache.StateHolder;

public final class AdapterConfig extends StateHolder {

    @Override public void onInit() {
        register(1, 0, 1);
        registerAll(2, 2, new int[]{1, 7, 8});
        registerAll(3, 3, new int[]{1, 2});
        registerAll(5, 5, new int[]{3});
        register(6, 5, 6);
        register(7, 5, 7);
        register(8, 6, 8);
    }
}
