/*
 * Supplies FullPumper's transition table: onInit registers numbered events with their state
 * numbers, and registerAll covers several states for one event.
 */
package app.ads.pumper;

import app.cache.StateHolder;

public final class PumpSchedule extends StateHolder {
    @Override
    public final void onInit() {
        register(1, 0, 1);
        registerAll(2, 2, new int[]{1, 4, 7, 8});
        register(3, 2, 3);
        register(4, 2, 4);
        registerAll(5, 5, new int[]{2, 3, 5});
        registerAll(6, 6, new int[]{2, 5});
        register(7, 5, 7);
        register(8, 6, 8);
    }
}
