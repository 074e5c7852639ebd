package android.support.v4.media;

/** Outlined helper: a StringBuilder started with a text and a separator. */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder join(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }
}
