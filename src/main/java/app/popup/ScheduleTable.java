/*
 * Transition table returned by PopupPumper.createState. Each registerAll call gives a number twice
 * plus a list of numbers, using the same event and state numbers that PopupPumper posts and
 * handles.
 */
package app.popup;

import app.cache.StateHolder;

public final class ScheduleTable extends StateHolder {
    @Override
    public final void onInit() {
        registerAll(1, 1, new int[]{0});
        registerAll(2, 2, new int[]{1, 3, 4, 5, 6, 7});
        registerAll(3, 3, new int[]{2});
        registerAll(4, 4, new int[]{3});
        registerAll(5, 5, new int[]{4});
        registerAll(6, 6, new int[]{4});
        registerAll(7, 7, new int[]{5});
    }
}
