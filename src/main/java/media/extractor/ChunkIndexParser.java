package media.extractor;

import com.google.android.exoplayer2.util.ParsableByteArray;

@Deprecated
public final class ChunkIndexParser {

  private static final int ENTRY_SIZE = 18;

  /**
   * Reads a table of fixed-size entries, each holding two longs.
   *
   * @param atom The data to read.
   * @return The parsed entries.
   */
  public static ChunkTable.Entries parseIndex(ParsableByteArray atom) {
    atom.skipBytes(1);
    int size = atom.readInt();
    if (size < 0) {
      throw new IllegalArgumentException("Invalid index size: " + size);
    }
    // This is where the table ends. The final skip moves there even when a -1 entry stops reading
    // early or trailing bytes do not fill an entry.
    long absoluteOffset = (long) atom.getPosition() + size;

    // Each entry is 18 bytes: two 8-byte longs and 2 skipped bytes. A size of 40 gives 2 entries
    // with 4 bytes left over.
    int entryCount = size / ENTRY_SIZE;
    // Capacity starts at no more than 16 and doubles, capped at entryCount, so a large size field
    // does not allocate everything up front.
    long[] offsets = new long[Math.min(entryCount, 16)];
    long[] durations = new long[offsets.length];
    int count = 0;
    for (; count < entryCount; count++) {
      long entryOffset = atom.readLong();
      if (entryOffset == -1) {
        // Stop at the first entry marked -1; unused slots are trimmed below.
        break;
      }
      if (count == offsets.length) {
        int newLength = (int) Math.min(entryCount, 2L * count);
        offsets = java.util.Arrays.copyOf(offsets, newLength);
        durations = java.util.Arrays.copyOf(durations, newLength);
      }
      offsets[count] = entryOffset;
      durations[count] = atom.readLong();
      atom.skipBytes(2);
    }
    if (count < offsets.length) {
      offsets = java.util.Arrays.copyOf(offsets, count);
      durations = java.util.Arrays.copyOf(durations, count);
    }
    atom.skipBytes((int) (absoluteOffset - atom.getPosition()));
    return new ChunkTable.Entries(offsets, durations);
  }

}
