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

    // No instance is ever made (final, protected constructor), so no config ever arrives here.
    @Override
    public final void onConfigured(@androidx.annotation.NonNull app.ads.base.AdConfig conf) {
    }

}
