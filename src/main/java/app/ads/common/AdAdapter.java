/*
 * Declares a final ad adapter job whose constructor passes nulls to its base.
 */
package app.ads.common;

import androidx.annotation.AnyThread;

import app.job.BaseJob;

@AnyThread
public final class AdAdapter extends BaseJob {

    protected AdAdapter() {
        super(null, null, null, null);
    }

}
