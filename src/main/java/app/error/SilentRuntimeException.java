/*
 * Unchecked exception that adds no code, message or cause of its own.
 */
package app.error;

public final class SilentRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -785314021592982715L;
}
