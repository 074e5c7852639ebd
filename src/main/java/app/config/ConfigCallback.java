/*
 * Single-method callback, invoked when configuration is ready.
 */
package app.config;

public interface ConfigCallback {
    void onConfigReady();
}
