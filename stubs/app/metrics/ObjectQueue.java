// Stand-in for the Criteo SDK's CSM sending queue interface, under the name the program's copy of its bounded queue
// (app.metrics.BoundedQueue) implements and wraps: offer an element, drain up to a count, size.

package app.metrics;

import java.util.List;

public interface ObjectQueue<T> {
    boolean offer(T entry);

    List<T> drain(int maxElements);

    int size();
}
