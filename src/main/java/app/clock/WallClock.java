/*
 * Clock that reads System.currentTimeMillis, milliseconds since the Unix epoch.
 */
package app.clock;

public final class WallClock implements Clock {

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
