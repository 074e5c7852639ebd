package androidx.activity.result;

/** Outlined helper: a StringBuilder with a text, a number and a text. */
public final class u2bbu2bc_2 {
    private u2bbu2bc_2() {
    }

    public static StringBuilder ʻ(String first, int number, String second) {
        return new StringBuilder(first).append(number).append(second);
    }
}
