// Stand-in for an ad SDK's caching storage layer (renamed app.storage.CachingSource) over an inner layer and the
// store. It caches nothing here.

package app.storage;

public final class CachingSource<T> {
    public final Object source;
    public final Store store;

    public CachingSource(Object source, Store store) {
        this.source = source;
        this.store = store;
    }
}
