/*
 * Builds loggers that share one handler list, held by a factory taken from the AdHost registry
 * through getOrCreate with a HandlerListSupplier; each getLogger call returns a new Logger2.
 */
package logging;

import androidx.annotation.NonNull;

import java.util.List;

import ad.config.AdHost;
import ad.config.HandlerListSupplier;
import dependency.Lazy;

public final class LoggerFactory {
    @NonNull
    public final List<Lazy<LogHandler>> handlers;

    public LoggerFactory(@NonNull List<Lazy<LogHandler>> handlers) {
        this.handlers = handlers;
    }

    @NonNull
    public static Logger2 getLogger(@NonNull Class<?> clazz) {
        AdHost host = AdHost.getInstance();
        LoggerFactory loggerFactory = host
                .getOrCreate(LoggerFactory.class, new HandlerListSupplier(host));
        return new Logger2(clazz, loggerFactory.handlers);
    }
}
