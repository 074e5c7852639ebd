/*
 * Tagged with the platform key, this state table for one AttributePumper registers, in onInit, the
 * event and state numbers that the pumper's posted events rely on, including event 5 posted at
 * status 3 and event 2 posted after status 4.
 */
package app.attribution2;

import app.attribution3.AttributionBase;
import app.cache.StateHolder;

public final class RouteMatcher extends StateHolder {
    public RouteMatcher(@AttributionBase.AttributionKeys String str) {
        super(0);
        super.tag = str;
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        registerAll(2, 2, new int[]{1, 4});
        register(3, 2, 3);
        register(4, 2, 4);
        register(5, 3, 5);
        register(6, 5, 6);
    }
}
