/*
 * Binder interface for the dynamic links service. The nested Stub.Proxy keeps the remote IBinder
 * it is given and returns that same binder from asBinder.
 */
package dynamiclinks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDynamicLinksService extends IInterface {

    public static abstract class Stub extends Binder implements IDynamicLinksService {

        public static final int version = 0;

        public static final class Proxy implements IDynamicLinksService {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

    }

}
