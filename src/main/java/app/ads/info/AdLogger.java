/*
 * Binds a LogWriter to one scene and tag so callers log by passing only a message. Each of the
 * four methods forwards scene, tag, a fixed Android priority and the message to LogWriter.log
 * unchanged.
 */
package app.ads.info;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.io.Serializable;

@AnyThread
public final class AdLogger {
    @NonNull
    public final LogWriter logger;
    /**
     * At most 13 characters per the annotation; passed as the first argument of every log call.
     */
    @NonNull
    @Size(max = 13L)
    public final String    scene;
    @NonNull
    public final String    tag;

    public AdLogger(@NonNull LogWriter logger,
                    @NonNull @Size(max = 13L) String scene,
                    @NonNull String tag) {
        this.logger = logger;
        this.scene  = scene;
        this.tag    = tag;
    }

    public final void debug(@Nullable Object msg) {
        logger.log(scene,
                   tag,
                   Log.DEBUG /* 3 */,
                   msg);
    }

    public final void verbose(@Nullable Object msg) {
        logger.log(scene,
                   tag,
                   Log.VERBOSE /* 2 */,
                   msg);
    }

    public final void error(@Nullable Object msg) {
        logger.log(scene,
                   tag,
                   Log.ERROR /* 6 */,
                   msg);
    }

    /**
     * Unlike the other three methods, this one accepts only Serializable messages.
     */
    public final void warn(@Nullable Serializable msg) {
        logger.log(scene,
                   tag,
                   Log.WARN /* 5 */,
                   msg);
    }
}
