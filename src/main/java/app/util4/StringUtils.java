/*
 * Small string helpers for picking a charset, cutting strings to a length and testing for blank
 * text.
 */
package app.util4;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;

@AnyThread
public final class StringUtils
{
    @NonNull
    public static Charset utf8Charset() {
        return Charset.isSupported("UTF-8") ? Charset.forName("UTF-8") : Charset.defaultCharset();
    }

    @NonNull
    public static String truncate(final int maxCount, @NonNull final String src)
    {
        // A negative maxCount is clamped to 0: truncate(-3, "abc") gives "", truncate(2, "abc")
        // gives "ab", and truncate(5, "abc") returns src unchanged.
        return src.length() > Math.max(0, maxCount) ? src.substring(0, Math.max(0, maxCount)) : src;
    }

    public static boolean isBlank(@Nullable String src) {
        // trim strips leading and trailing characters up to and including the space character, so
        // "  \t" counts as blank.
        return src == null || src.trim().isEmpty();
    }
}
