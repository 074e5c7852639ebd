package app.ads2;

/**
 * Counts the signal requests still running; whoever brings remaining to 0 (under this object's
 * lock) runs onComplete.
 */
public final class CompletionCounter {
    public int remaining;
    public Runnable onComplete;
}
