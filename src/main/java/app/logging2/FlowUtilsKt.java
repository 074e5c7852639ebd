/*
 * Static helpers. One pushes a volume change through a ReAnnounceTask, and if the immediate submit
 * returns UserStore.Failed it falls back to a blocking run. Another binary-searches a FieldId's
 * sorted offsets. Two others read a numeric system property with a default and a range check; the
 * int variant widens its bounds from flag bits and delegates to the long variant. Any throwable
 * from applyVolumeChange leaves through rethrow unwrapped.
 */
package app.logging2;

import com.unity3d.ads.core.data.datasource.VolumeSettingsChange;

import activity.ActivityHolder;
import app.dialog.coroutines.BuildersKt;
import fields.FieldId;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowUtilsKt {

    public static final void applyVolumeChange(final ReAnnounceTask p, final VolumeSettingsChange mp) {
        try {
            // Any result that is not UserStore.Failed is cast to Unit, so another type would raise
            // ClassCastException, which the catch below passes on unchanged.
            Object item = p.submit(mp);
            if (!(item instanceof UserStore.Failed)) {
                Unit sent = (Unit) item;
                Unit done = Unit.INSTANCE;
            } else {
                // The immediate attempt failed, so retry while blocking.
                ActionButton playPause = new ActionButton(
                        p, mp, null
                );

                Object result = BuildersKt.runBlocking(
                        ActivityHolder.DEFAULT,
                        playPause
                ).value;
            }
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(t);
        }
    }

    public static final int findIndex(final FieldId n, final int p) {
        int[] offsets = n.offsets;
        // The search key is one past p, so p = 2 looks for offset 3.
        int key = p + 1;
        int low = 0;
        // The upper bound comes from entries, not offsets, so offsets must hold at least
        // entries.length sorted values.
        int high = n.entries.length - 1;
        // Binary search over the sorted offsets; a miss yields the insertion point.
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            // Trace with offsets [0, 3, 7] and p = 4 (key 5): mid 1 gives low 2, mid 2 gives high
            // 1, and the result is 2.
            int mid = (low + high) >>> 1;
            int value = offsets[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    public static int getSystemIntProperty(String n, int p, int min, int mp, int string) {

        // Flag bit 4 replaces the minimum with 1 and bit 8 replaces the maximum with
        // Integer.MAX_VALUE, so flags 12 allow 1..2147483647.
        if ((string & 4) != 0) {
            min = 1;
        }
        if ((string & 8) != 0) {
            mp = Integer.MAX_VALUE;
        }
        // The cast cannot truncate a parsed value, because it was already checked against int
        // bounds. The default p returns without any check.
        return (int) getSystemLongProperty(p, min, mp, n);
    }

    public static final long getSystemLongProperty(long length, long mp, long s, String name) {
        // Reading the processor count makes sure SystemProps is initialised first.
        int count = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            // Property access denied; fall back to the default.
        }
        if (value == null) {
            // A missing or unreadable property returns the default unchecked, even if it lies
            // outside mp..s.
            return length;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(
                    ("System property '" + name + "' has unrecognized value '" + value + '\'').toString()
            );
        }
        length = parsed.longValue();
        // Both bounds are inclusive. The value "0" with minimum 1 fails with "should be in range
        // 1..., but is '0'".
        if (!(mp <= length && length <= s)) {
            throw new IllegalStateException(
                    ("System property '" + name + "' should be in range " + mp + ".." + s + ", but is '" + length + '\'').toString()
            );
        }
        return length;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped without being
        // declared.
        throw (T) thrown;
    }
}
