package android.support.v4.media;

/** Outlined helper: a text followed by a number. */
public final class u2bbu2bc_2 {
    private u2bbu2bc_2() {
    }

    public static String ʼ(String text, int number) {
        return text + number;
    }
}
