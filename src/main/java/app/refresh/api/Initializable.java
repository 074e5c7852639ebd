/*
 * Single-method contract for objects needing an explicit initialize call.
 */
package app.refresh.api;

public interface Initializable {
    void initialize();
}
