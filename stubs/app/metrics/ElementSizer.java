// Stand-in for the Criteo SDK's sending queue configuration, under the name the program's copies of its CSM classes
// (app.metrics.BoundedQueue, CacheStore) use: the most elements the queue keeps.

package app.metrics;

public interface ElementSizer<T> {
    int maxSize();
}
