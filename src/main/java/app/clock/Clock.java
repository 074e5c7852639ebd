/*
 * Abstracts a time source as one millisecond-returning getTime call.
 */
package app.clock;

public interface Clock {
    long getTime();
}
