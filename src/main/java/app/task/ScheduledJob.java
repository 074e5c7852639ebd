package app.task;

/**
 * A job posted for later: runJob runs its work once; a job already run does nothing.
 */
public final class ScheduledJob {
    public Runnable work;
    public boolean done;

    public static void runJob(ScheduledJob job) {
        Runnable work;
        synchronized (job) {
            if (job.done) {
                return;
            }
            job.done = true;
            work = job.work;
        }
        if (work != null) {
            work.run();
        }
    }
}
