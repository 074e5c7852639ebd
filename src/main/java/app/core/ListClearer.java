package app.core;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Resets a pooled object by emptying it; the item must be a List.
 */
public final class ListClearer implements Pools.Resetter {
    @Override
    public final void clear2(@NonNull Object item) {
        ((List) item).clear();
    }
}
