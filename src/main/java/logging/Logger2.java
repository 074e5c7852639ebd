/*
 * Sends each message, tagged with the caller's simple class name, to every handler in a shared
 * list, resolving each lazy handler at dispatch time. A per-thread depth counter lets a handler
 * log once from inside its own handling but drops deeper nesting. A handler that throws is
 * reported to the platform log, and the remaining handlers still run.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;

import com.criteo.publisher.logging.LogMessage;

import java.util.List;

import common.Strings;
import dependency.Lazy;

public final class Logger2 {
    public static final String TAG = Strings.decode("Logger");

    // Per-thread nesting depth, used to limit re-entrant invocations
    @NonNull
    public static final ThreadLocal<Integer> handlingDepth = new ThreadLocal<Integer>() {
        @Override
        public final Integer initialValue() {
            return 0;
        }
    };

    @NonNull
    public final String name;

    @NonNull
    public final List<Lazy<LogHandler>> handlers;

    public Logger2(@NonNull Class<?> clazz, @NonNull List<Lazy<LogHandler>> handlers) {
        this.handlers = handlers;
        this.name = clazz.getSimpleName();
    }

    public final void logError(String errorMessage, Throwable exception) {
        log(new LogMessage(Log.DEBUG, errorMessage, null, exception));
    }

    public final void log(@NonNull LogMessage message) {
        // An outer call sees 0 and runs handlers at depth 1; a handler that logs then sees 1 and
        // runs at depth 2; a third level sees 2 and returns.
        int previousHandlingDepth = handlingDepth.get();
        // skip when logging is already nested more than once on this thread
        if (previousHandlingDepth > 1) {
            return;
        }

        for (Lazy<LogHandler> lazyHandler : handlers) {
            handlingDepth.set(previousHandlingDepth + 1);
            try {
                LogHandler handler = lazyHandler.delegate.getValue();
                handler.handle(name, message);
            } catch (Exception e) {
                Log.w(TAG, "Impossible to log with handler: " + lazyHandler, e);
            } finally {
                // Removing the entry instead of setting 0 clears the thread's value; the next get
                // falls back to initialValue.
                if (previousHandlingDepth == 0) {
                    handlingDepth.remove();
                } else {
                    handlingDepth.set(previousHandlingDepth);
                }
            }
        }
    }

    public final void logFormatted(String format, Object... args) {
        log(new LogMessage(Log.DEBUG, String.format(format, args), null, null));
    }
}
