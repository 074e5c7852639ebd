/*
 * Converts between milliseconds and seconds and measures elapsed wall-clock time.
 */
package app.util4;

import androidx.annotation.AnyThread;

@AnyThread
public final class TimeUtils
{
    public static double elapsedSeconds(final long startStampMillis)
    {
        final long dt = System.currentTimeMillis() - startStampMillis;
        // Rounds to four decimals: 1234 ms gives 1.234 * 10000 = 12340, then 1.234. Whole
        // milliseconds have only three decimals, so this mostly removes floating-point noise.
        return Math.round(millisToSeconds(dt) * 10000) / 10000.0;
    }

    public static long secondsToMillis(final double     val) {
        // Rounds to the nearest millisecond, so 2.5 seconds becomes 2500.
        return Math.round(val * 1000);
    }
    public static double millisToSeconds(final long val) {
        return val / 1000.0;
    }
}
