/*
 * Declares the seek queries that a chunk-indexed source answers: whether it can seek, a
 * time-to-chunk lookup, and per-chunk times, durations and byte ranges.
 */
package media.seek;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

@Deprecated
public interface SeekMap {

    boolean isSeekable();
    
    long getSeekPositionUs(long time, long index);

    long getUnknownTimeUs(long time, long index);

    long getStartUs(long time, long index);

    long getDuration(long index);
    
    long getEndUs(long index, long time);

    long getPosition(long location, long index);
    
    long getTimeUs(long index);

    long getFirstTimeUs();

    RangedUri getSeekPoints(long index);
}
