package app.log;

import android.util.Log;

/** The screen/audio capture's log (tag "LGCAST (capture)"). */
public final class CaptureLog {
    static final String TAG = "LGCAST (capture)";

    public static void info(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(Exception error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
