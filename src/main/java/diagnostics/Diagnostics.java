/*
 * Adds a fixed prefix to diagnostic messages before passing them to an ad logger, and lazily
 * builds one shared LogTarget guarded by a dedicated lock.
 */
package diagnostics;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.info.AdLogger;
import logging.LogTarget;

@AnyThread public final class Diagnostics {

public static volatile @Nullable LogTarget logger;
public static final @NonNull Object lock = new Object();

public static void log(final @NonNull AdLogger adLogger, final @NonNull String message) {
    adLogger.debug("Kochava Diagnostic - " + message);
}

public static void logWarning(final @NonNull AdLogger adLogger, final @NonNull String message) {
    String text = "Kochava Diagnostic - " + message;
    // Skips the debug helper and writes straight to the underlying logger at level 4, reusing the
    // logger's scene and tag.
    adLogger.logger.log(adLogger.scene, adLogger.tag, 4, text);
}

public static @NonNull LogTarget getLogger() {
    if (logger == null) {
        synchronized (lock) {
            // Checked again under the lock so that racing threads create only one LogTarget.
            if (logger == null) {
                logger = new LogTarget();
            }
        }
    }
    return logger;
}

}
