/*
 * Supplies the StateHolder that TimerManager creates: base value 0, with registerAll for targets 0
 * and 3 and two register calls in onInit.
 */
package timer;

import app.cache.StateHolder;

public final class TimerIntervals extends StateHolder {

    public TimerIntervals() {
        super(0);
    }

    @Override
    public final void onInit() {
        int[] targets  = new int[]{0, 3} ;
        registerAll(1, 1, targets);
        register(2, 1, 2);
        register(3, 2, 3);
    }
}
