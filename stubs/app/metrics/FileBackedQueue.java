// Stand-in for the Criteo SDK's file-backed (Tape) sending queue, under the name app.metrics.BoundedQueue wraps. The
// stand-in SDK keeps no metric, so the queue holds nothing: an offer is refused and a drain gives an empty list.

package app.metrics;

import java.util.Collections;
import java.util.List;

public class FileBackedQueue<T> implements ObjectQueue<T> {
    @Override
    public boolean offer(T entry) {
        return false;
    }

    @Override
    public List<T> drain(int maxElements) {
        return Collections.emptyList();
    }

    @Override
    public int size() {
        return 0;
    }
}
