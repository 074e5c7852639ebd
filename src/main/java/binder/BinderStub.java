package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A {@link Binder} that is also an {@link IInterface}: the interface's binder is the stub itself.
 */
public class BinderStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

}
