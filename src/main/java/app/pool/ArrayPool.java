package app.pool;

/**
 * Describes one kind of primitive array kept in a size-bounded array pool: how to measure and make
 * one, the tag it logs under, and how many bytes one element takes (so the pool can count its size
 * in bytes). Glide's own adapter interface of this shape is package-private, hence this one.
 */
public interface ArrayPool<T> {
    String getTag();

    int getLength(Object array);

    Object newArray(int length);

    int getElementSize();
}
