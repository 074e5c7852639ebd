package androidx.constraintlayout.core.parser;

/** Outlined helper: a StringBuilder with five texts. */
public final class u2bb_2 {
    private u2bb_2() {
    }

    public static StringBuilder ʻʽ(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
