package codes;

/**
 * Helpers for value classes that keep a response status as an int code: a zero code is compared
 * by the callers themselves, any other one through these.
 */
public final class ResponseCodes {
    public static boolean equalsCode(int code, int other) {
        return code == other;
    }

    public static int hashCodeOf(int code) {
        return Integer.hashCode(code);
    }
}
