package ads.view;

import app.cache.StateHolder;

/**
 * Transition table of an AdViewer; states and events share the PlayerStates.AdapterState numbers:
 * start 1, bind 2 (the view goes into the card), bind_ok 3 / bind_fail 4, idle 8, load_begin 5,
 * load_doing 6 (waits out the refresh interval, then loads), load_ok 7 / load_fail 9 /
 * display_fail 10, stop 11 (card hidden), destroy 12, end 13.
 */
public final class PushRegistry extends StateHolder {
    @Override
    public final void onInit() {
        // A hidden card starts again from stop once it is shown.
        registerAll(1, 1, new int[]{0, 11});
        register(2, 1, 2);
        register(3, 2, 3);
        register(4, 2, 4);
        registerAll(8, 8, new int[]{3, 7, 9, 10});
        register(5, 8, 5);
        register(6, 5, 6);
        register(7, 6, 7);
        register(9, 6, 9);
        registerAll(10, 10, new int[]{5, 6, 7, 8});
        registerAll(11, 11, new int[]{1, 2, 3, 5, 6, 7, 8, 9, 10});
        registerAll(12, 12, new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        register(13, 12, 13);
    }
}
