package app.ipc.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the receiver service.
 */
public interface ReceiverService extends IInterface {

    /**
     * Sends a bundle to the receiver service.
     * @param serviceConnection the bundle to send
     * @return the int read from the reply
     * @throws RemoteException re-throws remote exception
     */
    int deliver(Bundle serviceConnection) throws RemoteException;

    /**
     * stub for {@link ReceiverService}
     */
    abstract class Stub extends Binder implements ReceiverService {
        /**
         * descriptor for this interface
         */
        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

        /**
         * used for transactionPromise for current interface
         */
        private static final int FIRST_CALL_TRANSACTION = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Read when a transaction is not handled by the remote side; always 0.
         */
        public static final int UNHANDLED_TRANSACTION_STATUS;

        static {
            UNHANDLED_TRANSACTION_STATUS = 0;
        }

        /**
         * Cast an IBinder object into a {@link ReceiverService} interface,
         * generating a proxy if needed.
         *
         * @param obj the binder
         * @return a instance of {@link ReceiverService}
         */
        public static ReceiverService asInterface(IBinder obj) {
            // Returns the local object when the binder lives in this process; otherwise a Proxy
            // marshals each call.
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if ((iInterface != null) && (iInterface instanceof ReceiverService)) {
                return (ReceiverService) iInterface;
            }
            return new Proxy(obj);
        }

        /**
         * proxy implementation for {@link ReceiverService}
         */
        public static final class Proxy implements ReceiverService {
            /**
             * remote binder
             **/
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final int deliver(Bundle arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel parcel = Parcel.obtain();
                try {
                    // The interface token must be written first, because the receiving stub checks
                    // it against the same descriptor.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The 1 marks a non-null bundle ahead of its contents; arg must not be null,
                    // since writeToParcel is called on it.
                    data.writeInt(1);
                    arg.writeToParcel(data, 0);
                    if (!remote.transact(FIRST_CALL_TRANSACTION, data, parcel, 0)) {
                        int status = Stub.UNHANDLED_TRANSACTION_STATUS;
                    }
                    // Rethrows any exception the remote side wrote into the reply, so it must come
                    // before reading the int result.
                    parcel.readException();
                    return parcel.readInt();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    parcel.recycle();
                    data.recycle();
                }
            }
        }
    }
}
