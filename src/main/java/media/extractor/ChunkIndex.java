package media.extractor;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class ChunkIndex implements SeekMap {

  /**
   * The number of chunks in the index.
   */
  public final int length;
  /**
   * The chunk media sizes.
   */
  public final int[] sizes;
  /**
   * The chunk media offsets.
   */
  public final long[] offsets;
  /**
   * The chunk durations, in microseconds.
   */
  public final long[] durationsUs;
  /**
   * The chunk media timestamps, in microseconds.
   */
  public final long[] timesUs;

  public final long durationUs;

  /**
   * @param sizes The chunk media sizes.
   * @param offsets The chunk media offsets.
   * @param durationsUs The chunk durations, in microseconds.
   * @param timesUs The chunk media timestamps, in microseconds.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    // The four arrays are read with the same index, so each needs at least length entries.
    length = sizes.length;
    // Total duration is where the last chunk ends. Start 9,000,000 plus duration 1,000,000 gives
    // 10,000,000 us. An empty index reports 0.
    if (length > 0) {
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // A second, later point is returned only when the request falls after the chosen chunk's start
    // and a next chunk exists. With times {0, 2,000,000} and a request at 1,000,000, the points
    // are 0 and 2,000,000.
    if (seekPoint.timeUs < timeUs && chunkIndex != length - 1) {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekPoints(seekPoint, nextSeekPoint);
    } else {
      return new SeekPoints(seekPoint, seekPoint);
    }
  }

  @Override
  public String toString() {
    return "ChunkIndex(" + "length=" + length + ", sizes=" + java.util.Arrays.toString(sizes) + ", offsets="
            + java.util.Arrays.toString(offsets) + ", timeUs=" + java.util.Arrays.toString(timesUs) + ", durationsUs="
            + java.util.Arrays.toString(durationsUs) + ")";
  }

}
