/*
 * One-method contract for shortening a stack-trace array, implemented by the trimmers in this
 * package.
 */
package app.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] trace);
}
