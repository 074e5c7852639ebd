package androidx.constraintlayout.widget;

/** Outlined helper: a StringBuilder with three texts, a number and a text. */
public final class u2bb_2 {
    private u2bb_2() {
    }

    public static StringBuilder ʻ(String a, String b, String c, int number, String d) {
        return new StringBuilder(a).append(b).append(c).append(number).append(d);
    }
}
