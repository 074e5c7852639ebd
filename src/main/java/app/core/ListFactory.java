package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Supplies a new empty ArrayList on every call to create().
 */
public final class ListFactory implements Pools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
