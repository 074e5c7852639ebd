/*
 * Callback that the one-second tick calls on each registered listener.
 */
package app.report3;

public interface TimerListener {
    void onTick();
}
