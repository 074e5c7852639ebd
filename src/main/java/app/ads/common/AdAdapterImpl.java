package app.ads.common;

import androidx.annotation.AnyThread;

import app.ads.base.AdListener2;
import app.job.BaseJob;

@AnyThread
public final class AdAdapterImpl extends BaseJob implements AdListener2 {

    /**
     * Reachable only from this package, since the class is final and the constructor protected.
     */
    protected AdAdapterImpl() {
        super(null, null, null, null);
    }

}
