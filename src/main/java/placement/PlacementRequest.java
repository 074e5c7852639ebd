package placement;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;

import app.store2.ActionType;

/**
 * A placement with its type, flags and items.
 */
@AnyThread
public final class PlacementRequest implements Placement {

    /**
     * The name or identifier of the placement.
     */
    @NonNull
    public final String name;
    /**
     * The type of placement: 2 from {@link #of}, 1 from {@link #ofOptional}.
     */
    @NonNull
    public final int type;
    /**
     * The items of this placement.
     */
    @NonNull
    public final ArrayList items;

    public final boolean enabled;

    public final boolean cacheable;

    public final boolean required;

    /**
     * cachedOnly is stored as cacheable and priority as required.
     */
    public PlacementRequest(@NonNull String name, @NonNull int type, boolean enabled, boolean cachedOnly, boolean priority, @NonNull ActionType... items) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
        this.cacheable = cachedOnly;
        this.required = priority;
        // The varargs are copied into a new list, so later writes to the array do not change
        // items. A null array throws.
        this.items = new ArrayList(Arrays.asList(items));
    }

    /**
     * Creates a new {@code PlacementRequest} instance with the specified parameters.
     */
    @NonNull
    public static PlacementRequest of(@NonNull String name, boolean cacheable, boolean required, @NonNull ActionType... items) {
        // Always type 2 and always enabled.
        return new PlacementRequest(name, 2, true, cacheable, required, items);
    }

    /**
     * Creates a new {@code PlacementRequest} instance with the specified parameters.
     */
    @NonNull
    public static PlacementRequest ofOptional(@NonNull String name, boolean enabled, boolean cacheable, @NonNull ActionType... items) {
        // Always type 1 and never required.
        return new PlacementRequest(name, 1, enabled, cacheable, false, items);
    }
}
