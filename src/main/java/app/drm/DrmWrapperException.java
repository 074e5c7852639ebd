/*
 * Deprecated checked exception, optionally wrapping another exception as its cause.
 */
package app.drm;

@Deprecated
public final class DrmWrapperException extends Exception {
    public DrmWrapperException() {
    }

    public DrmWrapperException(Exception cause) {
        super(cause);
    }
}
