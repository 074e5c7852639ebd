/*
 * A listener bound to an AdView2 owner, called through owner.super() as an inner-class listener.
 * Readiness sends the owner's transport as an event, and each event queues an OwnerTask, both only
 * when a transport is set; close is ignored.
 */
package whisper.mraid;

import androidx.annotation.NonNull;

public final class MraidLoggerCallback extends AdView2.Listener {
    public final AdView2 owner;

    public MraidLoggerCallback(AdView2 owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void onReady(boolean ready) {
        // The field is read once, so the null check and the use see one value.
        PushRegistry capturedTransport = owner.transport;
        if (capturedTransport != null) {
            owner.sendEvent(capturedTransport);
        }
    }

    @Override
    public final void onClose(boolean userClosed) {
    }

    @Override
    public final void onEvent(@NonNull String type) {
        PushRegistry capturedTransport = owner.transport;
        if (capturedTransport != null) {
            owner.enqueue(new OwnerTask(owner));
        }
    }
}
