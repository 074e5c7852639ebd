package crashlytics.nativeapi;

/**
 * An operation that takes no arguments and returns no result.
 * <p>
 * Its single method is {@link #run()}.
 */
public interface Action {

    /**
     * Performs this operation.
     */
    void run();
}
