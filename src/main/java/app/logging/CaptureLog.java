package app.logging;

import android.util.Log;

/**
 * Log of the screen and audio capture steps (start, each close step, failures), under one tag.
 * app.log.CaptureLog's callers name the same log.
 */
public final class CaptureLog {
    public static final String TAG = "CaptureLog";

    private CaptureLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void logError(Throwable error) {
        error(error);
    }
}
