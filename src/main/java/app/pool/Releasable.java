/*
 * Declares a single release() callback for objects that can be released.
 */
package app.pool;

public interface Releasable {

    void release();

}
