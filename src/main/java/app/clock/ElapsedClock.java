/*
 * Clock that reads Android's elapsed realtime, milliseconds since boot including deep sleep.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedClock implements Clock {

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
