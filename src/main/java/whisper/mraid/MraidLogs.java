/*
 * Writes tagged warnings: logWarning sends "[method] message" to the Android log when allowed, and
 * warn passes straight to the logger.
 */
package whisper.mraid;

import android.util.Log;

import logs.TagLogger;

public final class MraidLogs {
    public static final TagLogger logger = new TagLogger("MraidLog");

    public static void logWarning(String method, String message) {
        TagLogger.LogLevel warning = TagLogger.LogLevel.warning;
        if (TagLogger.isLoggable(warning, message)) {
            Log.w(logger.tag, "[" + method + "] " + message);
        }
        // This emit runs even when the Android log call was skipped.
        logger.emit(warning, androidx.fragment.app.u2bbu2bdu2be_2.ʻ("[", method, "] ", message));
    }

    public static void warn(String method, String message) {
        logger.log(method, message);
    }
}
