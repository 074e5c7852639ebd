package app.load;

/**
 * A load whose completion is delivered later (DelayedTask kind 1): the flag is set, then onLoaded runs.
 */
public abstract class LoadTask {

    /** True once the load has completed. */
    public boolean loaded;

    /** Called on completion, with loaded already true. */
    public abstract void onLoaded();
}
