/*
 * Passes a stored integer code to a listener given at run time. The mode chosen at construction
 * sets which listener type is expected and which of its methods is called.
 */
package app.pumper2;

/**
 * Callback that invokes a listener method with a stored integer code.
 */
public final class ListenerCallback implements app.cache.StatusTracker.Callback {

    public final int code;
    public final int mode;

    public ListenerCallback(int code, int extra, int mode) {
        this.mode = mode;
        this.code = code;
    }

    @Override
    public final void run(Object listener) {
        // Mode 0 passes code to onStateChanged. Any other mode calls onScrape without it. A
        // listener of the other type throws ClassCastException.
        switch (mode) {
            case 0:
                ((app.runtime.AppLifecycle.StateListener) listener).onStateChanged(code);
                break;
            default:
                ((app.runtime.ScrapeStates.ScrapeCallback) listener).onScrape();
                break;
        }
    }
}
