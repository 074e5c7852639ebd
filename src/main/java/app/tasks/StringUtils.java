/*
 * Static string and flag helpers that avoid locale-sensitive case mapping, plus a builder for
 * fixed US-locale date patterns. The case helpers only touch ASCII letters and return the input
 * instance when nothing changes. The flag helpers treat TEnum values as bit masks combined with
 * OR. The class also implements UrlStore with methods that do nothing.
 */
package app.tasks;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.thrift.TEnum;
import net.web.EventTransport;
import net.web.UrlStore;

public final class StringUtils implements UrlStore {

    /**
     * True only when every bit of the flag is set in value, e.g. value 0b101 with flag 0b100 gives
     * true; a flag whose value is 0 always matches.
     */
    public static boolean hasFlags(int value, TEnum flag) {
        int requiredFlags = combineFlags(flag);
        return (value & requiredFlags) == requiredFlags;
    }

    /**
     * Only 'A' to 'Z' are changed; other characters, including non-ASCII letters, are copied as
     * is, and a null argument throws NullPointerException.
     */
    public static String toLowerCase(String s) {
        int i;
        int length = s.length();
        boolean lowerCase = false; // are there any upper case letters
        char[] newChars = null; // newChars is lazily created.

        // The first scan finds whether any copy is needed at all; the array is created only on the
        // first upper-case hit.
        for (i = 0; i < length; i++) {
            char cur = s.charAt(i);
            if (cur >= 'A' && cur <= 'Z') {
                newChars = s.toCharArray();
                lowerCase = true;
                break;
            }
        }

        if (!lowerCase) {
            return s; // nothing to do. reuse the same string!
        }

        for (i = 0; i < length; i++) {
            char cur = newChars[i];
            if (cur >= 'A' && cur <= 'Z') {
                newChars[i] = (char) (cur ^ 0x20); // same as cur | 0x20 for an upper case ASCII letter
            }
        }
        return String.valueOf(newChars);
    }

    /**
     * Styles 0 to 3 pick progressively shorter patterns, and time styles 0 and 1 share one pattern
     * that includes the zone. Example: dateStyle 2, timeStyle 3 gives "MMM d, yyyy h:mm a". Any
     * other style throws IllegalArgumentException before a format is built.
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String date;
        String time;
        StringBuilder builder = new StringBuilder();
        switch (dateStyle) {
            case 0:
                date = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                date = "MMMM d, yyyy";
                break;
            case 2:
                date = "MMM d, yyyy";
                break;
            case 3:
                date = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        StringBuilder append = builder.append(date).append(" ");
        switch (timeStyle) {
            case 0:
            case 1:
                time = "h:mm:ss a z";
                break;
            case 2:
                time = "h:mm:ss a";
                break;
            case 3:
                time = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        return new SimpleDateFormat(append.append(time).toString(), Locale.US);
    }

    /**
     * ORs every flag's value together; with no arguments the result is 0.
     */
    public static int combineFlags(TEnum... flags) {
        int requiredFlags = 0;
        for (TEnum flag : flags) {
            requiredFlags = requiredFlags | flag.getValue();
        }
        return requiredFlags;
    }

    /**
     * Compares only ASCII letters case-insensitively; other differing characters never match.
     * Example: 'A' | ' ' is 'a', so both 'A' and 'a' give 0 and match, while '[' | ' ' is '{',
     * giving 26, which fails.
     */
    public static boolean equalsIgnoreCase(CharSequence charSequence, String other) {
        int thisLen = charSequence.length();
        if (charSequence == other) {
            return true;
        }
        if (thisLen != other.length()) {
            return false;
        }
        for (int i = 0; i < thisLen; i++) {
            char ch1 = charSequence.charAt(i);
            char ch2 = other.charAt(i);
            if (ch1 != ch2) {
                // Differing characters only match when both are the same ASCII letter.
                char letter = (char) ((ch1 | ' ') - 'a');
                // Characters below 'a' after the OR make the subtraction wrap to a large char
                // value, so they also fail the >= 26 test.
                if (letter >= 26 || letter != (char) ((ch2 | ' ') - 'a')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Mirror of toLowerCase for 'a' to 'z', returning the same instance when there is nothing to
     * convert.
     */
    public static String toUpperCase(String s) {
        int i;
        int length = s.length();
        boolean upperCase = false; // are there any lower case letters
        char[] newChars = null; // newChars is lazily created.

        for (i = 0; i < length; i++) {
            char cur = s.charAt(i);
            if (cur >= 'a' && cur <= 'z') {
                newChars = s.toCharArray();
                upperCase = true;
                break;
            }
        }

        if (!upperCase) {
            return s; // nothing to do. reuse the same string!
        }

        for (i = 0; i < length; i++) {
            char cur = newChars[i];
            if (cur >= 'a' && cur <= 'z') {
                newChars[i] = (char) (cur ^ 0x20); // same as cur & ~0x20 for a lower case ASCII letter
            }
        }
        return String.valueOf(newChars);
    }


    /**
     * Empty UrlStore implementation: nothing is stored.
     */
    @Override
    public void save(EventTransport url, List inetAddressList) {
    }

    /**
     * Empty UrlStore implementation: nothing is loaded.
     */
    @Override
    public void load(EventTransport url) {
    }
}
