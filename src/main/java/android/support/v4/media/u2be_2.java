package android.support.v4.media;

/** Outlined helper: three texts joined. */
public final class u2be_2 {
    private u2be_2() {
    }

    public static String ʼ(String first, String second, String third) {
        return first + second + third;
    }
}
