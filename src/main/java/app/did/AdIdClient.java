/*
 * Client-side binder proxy for a remote advertising-id service. Each call writes the interface
 * token into a pooled request Parcel and runs a synchronous transact. It then rethrows any remote
 * exception through readException, reads one reply value, and recycles both Parcels in finally.
 */
package app.did;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdClient implements IInterface {
    public IBinder remote;
    public AdIdClient(IBinder b) {
        this.remote = b;
    }
    public final IBinder asBinder() {
        return this.remote;
    }
    public final String getId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
            _data.writeInterfaceToken(DESCRIPTOR);
            // Flag 0 makes the call synchronous, so the reply Parcel is already filled when
            // transact returns.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    public final boolean queryAdTrackingLimit() throws RemoteException {
        boolean b;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
            _data.writeInterfaceToken(DESCRIPTOR);
            // Sends the int 1 as the single argument of transaction code 2.
            _data.writeInt(1);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            // Any nonzero reply int maps to true, and zero maps to false.
            if (_reply.readInt() != 0) b = true;
            else b = false;
            return b;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
