package app.util2;

import android.util.Log;

import app.util.LogTags;
import logging.ClassLogger;

/**
 * The app's debug log, under LogTags.TAG. Android cuts a log line at about 4 KB, so long text
 * (JSON replies, page paths) is written in chunks.
 */
public final class LogUtil {
    /** Characters per log line; below logcat's limit of about 4076 bytes a line. */
    public static final int CHUNK = 3000;

    /** Writes the text in lines of at most CHUNK characters, in order; null is written as "null". */
    public static void logChunked(String text) {
        String s = String.valueOf(text);
        if (s.length() <= CHUNK) {
            Log.d(LogTags.TAG, s);
            return;
        }
        for (int start = 0; start < s.length(); start += CHUNK) {
            Log.d(LogTags.TAG, s.substring(start, Math.min(s.length(), start + CHUNK)));
        }
    }

    public static void d(String text) {
        logChunked(text);
    }

    public static void log(String text) {
        logChunked(text);
    }

    /** A call the host app made into an SDK module, logged under that module's logger. */
    public static void logApiCall(ClassLogger logger, String message) {
        if (logger == null) {
            logChunked(message);
            return;
        }
        Log.i(logger.module, logger.name + ": " + message);
    }
}
