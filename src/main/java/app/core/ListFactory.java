/*
 * Supplies a fresh empty ArrayList whenever a Glide FactoryPools pool has no free instance.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
