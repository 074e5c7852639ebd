package androidx.recyclerview.widget;

/**
 * Names a token result's response code (kept as an int: 0 none, then OK, BAD_CONFIG,
 * AUTH_ERROR), for TokenResultImpl.toString.
 */
public final class u2bb_2 {
    private u2bb_2() {
    }

    public static String ʻʼ(int code) {
        switch (code) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            case 3:
                return "AUTH_ERROR";
            default:
                return "null";
        }
    }
}
