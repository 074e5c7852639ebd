/*
 * ReleaseGuard holds a volatile released flag; ensureNotReleased throws IllegalStateException once
 * the flag is true.
 */
package app.core;

public abstract class Releasable {
    public static final class ReleaseGuard extends Releasable {
        public volatile boolean released;
        public final void ensureNotReleased() {
            if (released) throw new IllegalStateException("Already released");
        }
    }
}
