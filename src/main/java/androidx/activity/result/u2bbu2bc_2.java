package androidx.activity.result;

/** Outlined helper: a StringBuilder with a text, a value and a text. */
public final class u2bbu2bc_2 {
    private u2bbu2bc_2() {
    }

    public static StringBuilder ʻ(String first, Object value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
