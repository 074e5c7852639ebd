/*
 * Unchecked exception built from either a message or a caught InterruptedException.
 */
package app.util.errors;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(@NonNull String message) {
        super(message);
    }

    /**
     * Keeps the interruption as the cause, readable through getCause.
     */
    public AppRuntimeException(@NonNull InterruptedException e) {
        super(e);
    }
}
