/*
 * Holds one setting, a retry limit that defaults to 10.
 */
package app.capture;

public final class CaptureConfig {

    public int retryLimit = 10;
}
