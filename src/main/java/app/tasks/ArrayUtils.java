/*
 * Runs an action inside a task scope by wrapping it in a runner and invoking a CuesSupplier with a
 * callback and value, and separately nulls out a slice of an object array.
 */
package app.tasks;

import blocks.CuesSupplier;

public final class ArrayUtils {
    public static final void dispatch(scope.TaskScope block2, blocks.Action block, callbacks.Callback callback, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block2, "<this>");
        // One empty slot is allocated for each entry of the table returned by valuesFor(4).
        scope.Slot[] slots = new scope.Slot[mdns.explorer.ValueTables.valuesFor(4).length];
        // The block is wrapped together with the scope only when the scope's settings ask for it.
        blocks.ActionRunner lambda = block2.settings.scoped ? new blocks.ScopedActionRunner(block, block2) : new blocks.ActionRunner(block);
        CuesSupplier task = new CuesSupplier(lambda, block2, 1, slots);
        task.invoke(callback, value);
    }

    /**
     * Clears indices from i inclusive up to i2 exclusive, so i=2, i2=5 nulls 2, 3 and 4; i >= i2
     * changes nothing, and an index outside the array throws.
     */
    public static final void clearRange(Object[] objArr, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objArr, "<this>");
        for (int index = i; index < i2; index++) {
            objArr[index] = null;
        }
    }
}
