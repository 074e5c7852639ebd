package app.lifecycle3;

/**
 * Contract for components that react to lifecycle events.
 */
public interface LifecycleListener {
    /**
     * Implementers must provide all three callbacks; none has a default body.
     */
    public void onStart();
    public void onStop();
    public void onDestroy();
}
