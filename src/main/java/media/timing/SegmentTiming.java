/*
 * Immutable holder for a segment's start, duration and timescale plus horizontal and vertical
 * scale factors; it only stores these values.
 */
package media.timing;

@Deprecated
public final class SegmentTiming {
  
  public final float scaleX;
  
  public final float scaleY;
  
  public final long startUs;
  
  public final long durationUs;
  
  public final long timescale;

  /**
   * The scale factors come last in the parameters, although they are declared first among the
   * fields.
   */
  public SegmentTiming(
      long startUs, long durationUs, long timescale, float scaleX, float scaleY) {
    
    this.startUs = startUs;
    this.durationUs = durationUs;
    this.timescale = timescale;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }
  
}
