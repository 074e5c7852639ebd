package app.job;

/**
 * A queued tracker request (session, push, install, event, deep link, update, identity link).
 * The tracker starts the head of each queue once it is ready and not running yet, and removes it
 * when it has finished.
 */
public interface Task {
    boolean isRunning();

    boolean isReady();

    void start();
}
