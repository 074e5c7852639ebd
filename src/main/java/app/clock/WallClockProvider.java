/*
 * Factory whose get builds a new WallClock on each call, while Holder keeps one shared provider,
 * created when Holder is first touched.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class WallClockProvider implements Factory {

    @Override
    public final Object get() {
        return new WallClock();
    }

    public static final class Holder {
        public static final WallClockProvider instance = new WallClockProvider();
    }
}
