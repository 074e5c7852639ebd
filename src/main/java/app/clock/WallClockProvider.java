package app.clock;

import app.di.provider.Provider;

/**
 * Each get call builds a new WallClock; Holder keeps one provider.
 */
public final class WallClockProvider implements Provider {

    @Override
    public final Object get() {
        return new WallClock();
    }

    public static final class Holder {
        public static final WallClockProvider instance = new WallClockProvider();
    }
}
