/*
 * A Runnable that holds a failed show's ad and error and delivers them to the listener when run,
 * so the callback can be posted and run later.
 */
package app.ads.events;

import com.explorestack.iab.vast.processor.VastAd;

import app.ads.vast.DecoderInput;
import app.status.StatusResult;

public final class VastShowFailedTask implements Runnable {

    public final VastListener listener;
    public final VastAd ad;
    public final StatusResult error;

    public VastShowFailedTask(VastAd ad, DecoderInput listener,
        StatusResult error) {
        this.ad = ad;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // With a null listener, running the task does nothing.
        if (listener != null) {
            listener.onVastShowFailed(ad, error);
        }

    }
}
