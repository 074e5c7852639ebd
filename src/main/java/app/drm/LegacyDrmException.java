/*
 * Deprecated checked exception with no message or cause.
 */
package app.drm;

@Deprecated
public final class LegacyDrmException extends Exception {
    public LegacyDrmException() {
    }
}
