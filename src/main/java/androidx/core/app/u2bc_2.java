package androidx.core.app;

/** The app's string helper: joins a label, a number, a second label and a second number. */
public final class u2bc_2 {
    private u2bc_2() {
    }

    public static String ʻ(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }
}
