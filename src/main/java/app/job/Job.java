package app.job;

/**
 * A unit of tracker work that is started once it is due (StartRunnable starts one on whatever
 * thread runs it).
 */
public interface Job {
    void start();
}
