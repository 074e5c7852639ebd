/*
 * Bidirectional form of the mapping adapter: hasPrevious and both index methods come unchanged
 * from the wrapped ListIterator, previous maps its element through transform, and add and set
 * always throw UnsupportedOperationException.
 */
package app.util.iter;

import java.util.ListIterator;

public abstract class TransformingListIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    /**
     * Requiring a ListIterator here is what lets the methods below cast source back to
     * ListIterator.
     */
    public TransformingListIterator(ListIterator<? extends F> into) {
        super(into);
    }

    @Override
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator<F>) this.source).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator<F>) this.source).nextIndex();
    }

    @Override
    public final T previous() {
        return this.transform(((ListIterator<F>) this.source).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator<F>) this.source).previousIndex();
    }

    @Override
    public final void set(T t) {
        throw new UnsupportedOperationException();
    }
}
