package app.dispatch;

/**
 * Where a DispatchTask runs. For an exclusive type TaskDispatcher dispatches only the head of its
 * queue, so those tasks run one at a time in the order queued.
 */
public enum ThreadType {
    /** The dispatcher's primary worker thread. */
    Worker(true),
    /** The shared thread pool. */
    IO(false);

    public final boolean exclusive;

    ThreadType(boolean exclusive) {
        this.exclusive = exclusive;
    }
}
