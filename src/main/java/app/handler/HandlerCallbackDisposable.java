/*
 * Lets a coroutine cancel a posted callback: dispose removes the stored Runnable from the
 * HandlerHost's handler.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerCallbackDisposable implements DisposableHandle {
    public final HandlerHost handler;
    public final Runnable callback;

    public HandlerCallbackDisposable(HandlerHost handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        HandlerHost host = handler;
        Runnable runnable = callback;
        // Disposal goes through the same Runnable instance that was stored, so only that callback
        // is removed.
        host.handler.removeCallbacks(runnable);
    }
}
