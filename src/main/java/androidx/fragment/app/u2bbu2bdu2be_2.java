package androidx.fragment.app;

/** Outlined helper: four values joined as text. */
public final class u2bbu2bdu2be_2 {
    private u2bbu2bdu2be_2() {
    }

    public static String ʻ(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }
}
