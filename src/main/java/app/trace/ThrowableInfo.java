/*
 * Captures a throwable's localized message, class name and trimmed stack trace, then does the same
 * for each cause with the same trimmer. The result is a linked copy whose last link has a null
 * cause.
 */
package app.trace;

public final class ThrowableInfo {
    public final String message;

    public final String className;

    public final StackTraceElement[] stackTrace;

    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTraceTrimmer trimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = trimmer.trim(throwable.getStackTrace());
        this.cause = (throwable.getCause() != null) ? new ThrowableInfo(throwable.getCause(), trimmer) : null;
    }
}
