/*
 * Factory whose get builds a new ElapsedClock on each call, while Holder keeps one shared
 * provider, created when Holder is first touched.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ElapsedClockProvider implements Factory {


    @Override
    public final Object get() {
        return new ElapsedClock();
    }

    public static final class Holder {
        public static final ElapsedClockProvider instance = new ElapsedClockProvider();
    }
}
