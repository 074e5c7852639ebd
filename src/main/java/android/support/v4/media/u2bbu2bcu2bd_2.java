package android.support.v4.media;

/** Outlined helper: a StringBuilder started with two texts. */
public final class u2bbu2bcu2bd_2 {
    private u2bbu2bcu2bd_2() {
    }

    public static StringBuilder ʽ(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
