package media.extractor;

/** A parsed chunk table. */
@Deprecated
public final class ChunkTable {

    /** The table's entries, in order: each chunk's offset and duration. */
    public static final class Entries {
        public final long[] offsets;
        public final long[] durations;

        public Entries(long[] offsets, long[] durations) {
            this.offsets = offsets;
            this.durations = durations;
        }
    }
}
