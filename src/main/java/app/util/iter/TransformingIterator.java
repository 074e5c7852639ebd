/*
 * Lazy iterator adapter: hasNext and remove go straight to the wrapped source, while next pulls
 * one source element and maps it through the subclass's transform on every call, with no caching.
 */
package app.util.iter;

import com.smaato.sdk.core.util.Objects;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {

    public final Iterator<? extends F> source;

    public TransformingIterator(Iterator<? extends F> source) {
        this.source = Objects.requireNonNull(source);
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final T next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        // This deletes the element the source returned last, so it follows the source's own remove
        // rules.
        source.remove();
    }

    /**
     * Transforms the given element to an output type.
     */
    public abstract T transform(F from);
}
