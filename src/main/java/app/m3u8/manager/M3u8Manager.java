package app.m3u8.manager;

import app.m3u8.M3u8Dispatcher;

/** Holds the one M3u8Dispatcher that loads the m3u8 downloads. */
public final class M3u8Manager {
    public static volatile M3u8Manager instance;

    public final M3u8Dispatcher dispatcher = new M3u8Dispatcher();

    public static M3u8Manager getInstance() {
        M3u8Manager i = instance;
        if (i == null) {
            synchronized (M3u8Manager.class) {
                i = instance;
                if (i == null) instance = i = new M3u8Manager();
            }
        }
        return i;
    }

    /** Fills the free load slots from the waiting items, after downloads were switched on or off. */
    public final void refresh() {
        dispatcher.executeNextWaits();
    }
}
