// Stand-in for an ad SDK's outermost storage layer (renamed app.storage.GuardedSource) over an inner layer and the
// store. It reads nothing here.

package app.storage;

public final class GuardedSource<T> {
    public final Object source;
    public final Store store;

    public GuardedSource(Object source, Store store) {
        this.source = source;
        this.store = store;
    }
}
