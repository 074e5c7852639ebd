/*
 * Builds the union of two sets as a new insertion-ordered LinkedHashSet, in the manner of Kotlin's
 * Set.plus.
 */
package app.trade.collections;

import java.util.LinkedHashSet;
import java.util.Set;

// 集合操作 (Kotlin's Set.plus; its base, the stdlib's SetsKt__SetsKt, is not public)
public final class SetUnionKt {

    // 取联集
    public static final LinkedHashSet union(Set set, Set elements) {
        // Null arguments are rejected with an exception before any work is done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(elements, "elements");
        Number number = elements.size();
        int size;
        if (number != null) {
            size = number.intValue();
            size = set.size() + size;
        } else {
            size = set.size() * 2;
        }
        // Sized from the combined count, so sets of 3 and 2 get room for 5; elements of set come
        // first and duplicates appear once.
        size = kotlin.collections.MapsKt.mapCapacity(size);
        LinkedHashSet result = new LinkedHashSet(size);
        result.addAll(set);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }
}
