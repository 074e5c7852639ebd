// Stand-in for an ad SDK's worker (renamed app.device.ProgressWorker) that its container builds over the context
// (ad.config.ProgressCallback.create). It does nothing here.

package app.device;

import android.content.Context;

public final class ProgressWorker {
    public final Context context;

    public ProgressWorker(Context context) {
        this.context = context;
    }
}
