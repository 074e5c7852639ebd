package app.clock;

import app.di.provider.Provider;

/**
 * Each get call builds a new ElapsedClock; Holder keeps one provider.
 */
public final class ElapsedClockProvider implements Provider {


    @Override
    public final Object get() {
        return new ElapsedClock();
    }

    public static final class Holder {
        public static final ElapsedClockProvider instance = new ElapsedClockProvider();
    }
}
