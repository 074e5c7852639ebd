package app.job;

/**
 * The owner a job runs for (the tracker controller), handed to the job when it is made.
 */
public interface JobContext {
}
