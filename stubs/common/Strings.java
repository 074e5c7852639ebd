package common;

/**
 * Stand-in for the program's string decoder, which is not written here: the program's hidden strings stay as they
 * are. decode gives its argument back unchanged; its one caller (logging.Logger2's tag) passes a plain literal.
 */
public final class Strings {
    private Strings() {
    }

    public static String decode(String value) {
        return value;
    }
}
