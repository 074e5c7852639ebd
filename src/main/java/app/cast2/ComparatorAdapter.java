/*
 * Adapts a stored comparator object to a raw java.util.Comparator by passing each pair, in the
 * order given, to a static helper along with that object.
 */
package app.cast2;

import com.chartboost.sdk.impl.p2$a;
import com.chartboost.sdk.impl.p2$a$a;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final p2$a$a source;

    public ComparatorAdapter(p2$a$a comparator) {
        this.source = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return p2$a.a(this.source, obj, obj2);
    }
}
