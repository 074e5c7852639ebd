/*
 * Supplies TimeSource.now() as wall-clock milliseconds since the Unix epoch, so it jumps if the
 * system clock is changed.
 */
package ad.config;

public final class SystemClock2 implements TimeSource {

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
