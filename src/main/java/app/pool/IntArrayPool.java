/*
 * Describes int arrays to a generic ArrayPool: it measures and creates them, names them for
 * logging and gives their per-element size.
 */
package app.pool;

public final class IntArrayPool implements ArrayPool<int[]> {

    @Override
    public final int getLength(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public final Object newArray(int length) {
        return new int[length];
    }

    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int getElementSize() {
        // Each Java int takes four bytes, so the pool can turn an array length into a byte size.
        return 4;
    }
}
