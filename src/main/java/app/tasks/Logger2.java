package app.tasks;

import android.util.Log;

/**
 * WhisperLink's log: a tag, a message and an optional throwable, written to android.util.Log.
 * Callers name each level several ways (d/debug/log, i/info/logInfo, w/warn/warnWithCause,
 * e/error/logError); the names of one level log alike.
 */
public final class Logger2 {

    public static final class Stat {
        /** COUNTER counts an event; ADD_TIMER adds a measured time in microseconds. */
        public enum StatKind {
            COUNTER, ADD_TIMER
        }
    }

    public static void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void d(String tag, String message, Throwable error) {
        debug(tag, message, error);
    }

    public static void log(String tag, String message, Throwable error) {
        debug(tag, message, error);
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public static void i(String tag, String message, Throwable error) {
        info(tag, message, error);
    }

    public static void logInfo(String tag, String message, Throwable error) {
        info(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void w(String tag, String message, Throwable error) {
        warn(tag, message, error);
    }

    public static void warnWithCause(String tag, String message, Throwable error) {
        warn(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        error(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        error(tag, message, error);
    }

    /**
     * Records one value of a named stat; every caller passes a null tag, which logs under "Stat".
     */
    public static void stat(String tag, String name, Stat.StatKind kind, double value) {
        Log.d(tag == null ? "Stat" : tag, name + " " + kind + " " + value);
    }

    public static void logStat(String tag, String name, Stat.StatKind kind, double value) {
        stat(tag, name, kind, value);
    }
}
