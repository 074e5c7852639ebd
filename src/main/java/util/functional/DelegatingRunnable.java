/*
 * Runs one of two static calls, chosen by kind and made on the stored objects, so a single
 * Runnable type can carry either call. Kind 0 passes target, arg1 and arg2 to Threads.ʽ as an
 * AtomicReference, a NullableSupplier and a CountDownLatch, while any other kind passes them to
 * ShowModuleDecoratorTimeout.ʻ.
 */
package util.functional;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingRunnable implements Runnable {
    public final Object target;

    public final Object arg1;
    public final Object arg2;
    /**
     * Only 0 selects the Threads call, and every other value falls to the default branch.
     */
    public final int kind;

    public DelegatingRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                // The casts are checked only here, so arguments that do not match kind throw
                // ClassCastException when run is called.
                Threads.ʽ((AtomicReference) target, (NullableSupplier) arg1, (CountDownLatch) arg2);
                break;
            default:
                ShowModuleDecoratorTimeout.ʻ((ShowOperationState) target, (UnityAds.UnityAdsShowError) arg1, (String) arg2);
                break;
        }
    }
}
