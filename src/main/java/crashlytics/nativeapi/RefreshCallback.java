/*
 * Declares a callback whose single method, onRefresh, takes no arguments.
 */
package crashlytics.nativeapi;

public interface RefreshCallback {
    void onRefresh();
}
