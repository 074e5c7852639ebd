package android.support.v4.media;

/** Outlined helper: two texts appended to a builder, and the whole as a string. */
public final class u2bbu2bd_2 {
    private u2bbu2bd_2() {
    }

    public static String ʻʼ(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
