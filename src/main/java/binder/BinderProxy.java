package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base class or helper for implementing the client side of a Binder
 * object's interface.
 */
public class BinderProxy implements IInterface {
    /**
     * Stored as given; asBinder returns this same object.
     */
    public final IBinder remote;

    /**
     * Constructor for the proxy, store the {@link IBinder} remote object.
     *
     * @param remote The remote {@link IBinder} object.
     */
    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
