// Stand-in for an ad SDK's tracker (renamed app.device.Tracker) that the app's merged factory ad.config.TrackingAdapter
// builds over the context, an executor and the tracker's store. The stand-in tracks and sends nothing.

package app.device;

import android.content.Context;

import java.util.concurrent.Executor;

public final class Tracker {
    public final Context context;
    public final Executor executor;
    public final Store store;

    public Tracker(Context context, Executor executor, Store store) {
        this.context = context;
        this.executor = executor;
        this.store = store;
    }

    /** The tracker's store, shared through the SDK's container. It stores nothing here. */
    public static final class Store {
    }
}
