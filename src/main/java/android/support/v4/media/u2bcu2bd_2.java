package android.support.v4.media;

/** Outlined helper: a StringBuilder started with the given text. */
public final class u2bcu2bd_2 {
    private u2bcu2bd_2() {
    }

    public static StringBuilder ʻ(String start) {
        return new StringBuilder(start);
    }
}
