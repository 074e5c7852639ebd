package logging;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The tracker's log manager (Diagnostics.getLogger): the tracker's class loggers (AdLogger) write
 * their lines through it to the Android log, under the scene they were made for.
 */
@AnyThread
public final class LogTarget {

    public final void log(@NonNull String scene, @NonNull String tag, int priority, @Nullable Object msg) {
        Log.println(priority, tag, scene + " " + msg);
    }
}
