/*
 * Immutable record implementing PromoSlot that bundles an action source, a kind, start and end
 * times, click and install times, a flag and a level; every field is final and set once in the
 * constructor.
 */
package app.store2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class CacheRecord implements PromoSlot {
    @NonNull public final ActionType source;
    @NonNull public final int kind;
    public final long startMillis;
    public final long endMillis;
    public final long clickSeconds;
    public final long installSeconds;
    public final boolean flag;
    public final int level;

    public CacheRecord(@NonNull ActionType source, @NonNull int kind, long startMillis, long endMillis, long clickSeconds, long installSeconds, boolean flag, int level) {
        this.source = source;
        this.kind = kind;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.clickSeconds = clickSeconds;
        this.installSeconds = installSeconds;
        this.flag = flag;
        this.level = level;
    }

    /**
     * Static factory that forwards every argument unchanged to the constructor, so a record built
     * either way holds identical values.
     */
    public static @NonNull CacheRecord create(@NonNull ActionType source, @NonNull int kind, long startMillis, long endMillis, long clickSeconds, long installSeconds, boolean flag, int level) {
        return new CacheRecord(source, kind, startMillis, endMillis, clickSeconds, installSeconds, flag, level);
    }
}
