package lang;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only Collection view of an array, with no copy, as DuplicateFrameTrimmer.asCollection hands
 * out (Kotlin's own array-as-collection class is not public).
 */
public final class ArrayCollection<T> extends AbstractCollection<T> {
    public final T[] values;

    public ArrayCollection(T[] values) {
        this.values = values;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }
}
