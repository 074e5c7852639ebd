/*
 * Describes a binder interface with one call that sends a Bundle to a remote service and gets a
 * Bundle back. Proxy marshals the call by hand: it writes the interface token, a presence flag and
 * the bundle, then sends transaction code 1. It checks the reply for a remote exception before the
 * reply's own presence flag decides whether a Bundle is read.
 */
package app.install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderConstants;
import binder.BinderProxy;
import binder.BinderStub;

public interface IGetInstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BinderStub implements IGetInstallReferrerService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy extends BinderProxy implements IGetInstallReferrerService {
            public Proxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int i = BinderConstants.DEFAULT_CODE;
                // A flag of 1 tells the other side that a Bundle follows, so bundle must be
                // non-null here.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    // The reply is recycled here only on failure. On success it is still needed
                    // for reading and is recycled after the result is taken.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Bundle result = null;
                // A zero flag means the service sent no Bundle, and null is returned.
                if (reply.readInt() != 0) {
                    result = Bundle.CREATOR.createFromParcel(reply);
                }
                reply.recycle();
                return result;
            }
        }
    }
}
