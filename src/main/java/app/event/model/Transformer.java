package app.event.model;

/**
 * A single-method conversion from T to U, the kind of value EventFactory.create takes.
 */
public interface Transformer<T, U> {

    /**
     * Convert an object of one type to another.
     */
    U apply(T input);
}
