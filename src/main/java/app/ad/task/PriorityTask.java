/*
 * Runnable base that lowers the running thread to background priority before calling the
 * subclass's execute().
 */
package app.ad.task;

public abstract class PriorityTask implements Runnable {

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }

    public abstract void execute();

}
