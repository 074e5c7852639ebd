// Stand-in for the MRAID library's tagged logger (package renamed logs), as whisper.mraid.MraidLogs calls it: a tag,
// its levels, the loggable check and the two writes, which go to the Android log.

package logs;

import android.util.Log;

public final class TagLogger {
    public final String tag;

    public enum LogLevel {
        debug, info, warning, error, none
    }

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public static boolean isLoggable(LogLevel level, String message) {
        return level != LogLevel.none && message != null;
    }

    public final void emit(LogLevel level, String message) {
        Log.println(level == LogLevel.error ? Log.ERROR : level == LogLevel.warning ? Log.WARN : Log.DEBUG, tag, message);
    }

    public final void log(String method, String message) {
        Log.d(tag, "[" + method + "] " + message);
    }
}
