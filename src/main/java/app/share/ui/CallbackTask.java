/*
 * Runnable that dispatches its stored message by a type code fixed at construction, casting the
 * message to the class each case expects; ShareDialog.onResult posts type 0 so that
 * refreshVisibility runs through the MainThread2 queue.
 */
package app.share.ui;

import com.my.target.h0;

import net.pubnative.lite.sdk.utils.URLValidator;

import app.task.ScheduledJob;

public final class CallbackTask implements Runnable {

    public final Object message;

    public final int type;

    public CallbackTask(Object route, int type) {
        this.type = type;
        this.message = route;
    }

    @Override
    public final void run() {
        switch (type) {

            case 0: {
                ShareDialog shareDialog = (ShareDialog) message;
                shareDialog.refreshVisibility();
                break;
            }


            case 1: {
                h0 h0Var = (h0) message;
                h0.ʻ(h0Var);
                break;
            }


            case 2: {
                ScheduledJob job = (ScheduledJob) message;
                ScheduledJob.runJob(job);
                break;
            }


            // Any type other than 0, 1 or 2 lands here, so the message must then be a
            // URLValidatorListener or the cast fails.
            default:
                URLValidator.ʽ((URLValidator.URLValidatorListener) message);
                break;
        }
    }
}
