/*
 * Checked exception that carries only a message, which may be null.
 */
package consumers;

import androidx.annotation.Nullable;

public final class ConsumerParseException extends Exception {
    public ConsumerParseException(@Nullable String message) {
        super(message);
    }
}
