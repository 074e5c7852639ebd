/*
 * Wraps a ChunkIndex as a SeekMap whose timeline is shifted by offsetUs. Seek times have the
 * offset added before the lookup, and chunk start times have it subtracted when they are read
 * back. Chunk lookups index the index's parallel arrays with a long cast to int.
 */
package media.seek;

import media.extractor.ChunkIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class OffsetSeekMap implements SeekMap {
    /**
     * Holds the chunk start times, durations, byte offsets and sizes that every lookup below
     * reads.
     */
    public final ChunkIndex table;
    public final long offsetUs;

    public OffsetSeekMap(ChunkIndex index, long offset) {
        table = index;
        offsetUs = offset;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
    
    @Override
    public final long getSeekPositionUs(long timeUs, long durationUs) {
        ChunkIndex chunkIndex = table;

        // Returns a chunk index, not a time: binarySearchFloor, with inclusive and stayInBounds
        // set, picks the last timesUs entry at or below the target, or 0 when the target precedes
        // all entries. For example, timesUs {0, 2000000, 4000000}, offset 500000 and time 1600000
        // give target 2100000 and index 1.
        long targetUs = timeUs + offsetUs;
        return Util.binarySearchFloor(chunkIndex.timesUs, targetUs, true, true);
    }
    
    @Override
    public final long getUnknownTimeUs(long offsetUs, long durationUs) {
        // time not set
        return -9223372036854775807L;
    }

    @Override
    public final long getStartUs(long offsetUs, long timeUs) {
        return 0L;
    }

    @Override
    public final long getEndUs(long timeUs, long proportion) {
        // Returns the index's chunk count, as getDuration does; both parameters are ignored.
        return table.length;
    }

    @Override
    public final long getPosition(long offsetUs, long timeUs) {
        // The parameter offsetUs shadows the field and is used here as the chunk index; an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        return table.durationsUs[(int) offsetUs];
    }

    @Override
    public final long getTimeUs(long offset) {
        return table.timesUs[(int) offset] - offsetUs;
    }

    @Override
    public final long getFirstTimeUs() {
        return 0L;
    }

    @Override
    public final long getDuration(long offset) {
        return table.length;
    }

    @Override
    public final RangedUri getSeekPoints(long frame) {
        int i = (int) frame;
        ChunkIndex fillChunkIndex = table;
        // The range has no reference URI and spans the chunk's byte offset and size.
        return new RangedUri(null, fillChunkIndex.offsets[i], fillChunkIndex.sizes[i]);
    }
}
