package app.ads.info;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes AdLogger lines to the Android log, one AdRecord per line, at the record's priority.
 */
@AnyThread
public final class LogWriter {

    /**
     * Name of an android.util.Log priority (2..6): the letter, or the full word when full is true.
     * Any other value reads as "?".
     */
    @NonNull
    public static String format(int priority, boolean full) {
        switch (priority) {
            case Log.VERBOSE:
                return full ? "VERBOSE" : "V";
            case Log.DEBUG:
                return full ? "DEBUG" : "D";
            case Log.INFO:
                return full ? "INFO" : "I";
            case Log.WARN:
                return full ? "WARN" : "W";
            case Log.ERROR:
                return full ? "ERROR" : "E";
            default:
                return "?";
        }
    }

    public final void log(@NonNull String scene, @NonNull String name, int priority, @Nullable Object msg) {
        AdRecord record = new AdRecord(priority, scene, name, String.valueOf(msg));
        Log.println(priority, record.tag, record.toString());
    }
}
