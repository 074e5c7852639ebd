package androidx.appcompat.view;

/** Outlined helper: two texts joined. */
public final class u2bb_2 {
    private u2bb_2() {
    }

    public static String ʻ(String first, String second) {
        return first + second;
    }
}
