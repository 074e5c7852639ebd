/*
 * Empties each List handed back to a Glide FactoryPools pool, so reused lists start empty.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object item) {
        ((List) item).clear();
    }
}
