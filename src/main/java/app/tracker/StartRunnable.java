package app.tracker;

import app.job.BaseJob;
import app.job.Job;

/**
 * Runnable that starts the given job.
 */
public final class StartRunnable implements Runnable {
    /**
     * Held as Job, but the constructor accepts only a BaseJob.
     */
    public final Job task;

    /**
     * Creates start runnable.
     *
     * @param task job to start
     */
    public StartRunnable(BaseJob task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Starts the job on whatever thread runs this runnable.
        task.start();
    }
}
