/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package app.lifecycle2;

public interface LifecycleCallback {
   void onLifecycleEvent();
}
