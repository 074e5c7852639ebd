package binder;

import android.os.Binder;
import android.os.IInterface;

/**
 * A {@link Binder} that is also an {@link IInterface}.
 *
 * This class is empty, it does nothing.
 */
public class BinderStub extends Binder implements IInterface {

}
