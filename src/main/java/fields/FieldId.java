package fields;

/**
 * Data held in consecutive entries, with offsets[i] the running end position of entry i, so that
 * FlowUtilsKt.findIndex can find the entry that holds a given position.
 */
public final class FieldId {
    public final Object[] entries;
    public final int[] offsets;

    public FieldId(Object[] entries, int[] offsets) {
        this.entries = entries;
        this.offsets = offsets;
    }
}
