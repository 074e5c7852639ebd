/*
 * Starts a new thread for the given task and returns it already started.
 */
package app.concurrent;

public class ThreadStarter {

    public static Thread startThread(Runnable task) {
        final Thread thread = new Thread(task);
        thread.start();
        return thread;
    }
}
