package app.delivery;

import java.io.Serializable;

/**
 * The receiver that app.loader.DispatchRunnable hands a serializable payload to, for its nonzero
 * kinds.
 */
public abstract class Receiver {

    public abstract void onReceive(Serializable data);

    public static void receive(Receiver receiver, Serializable data) {
        receiver.onReceive(data);
    }
}
