package androidx.core.app;

/**
 * The failing branch of a merged runnable: a kind that has no action is an error.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Never returns normally. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected target: " + value);
    }
}
