package androidx.constraintlayout.core;

/**
 * String helper: a text, a number and a text joined (e.g. "" + 25 + "%").
 */
public final class u2bb_2 {
    private u2bb_2() {
    }

    public static String ʻʼ(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
