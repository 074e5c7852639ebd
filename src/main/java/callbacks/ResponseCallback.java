/*
 * Passes the outcome of a play-source request into the pumper's event queue, storing the failure
 * text first when it fails.
 */
package callbacks;

import app.data.source.StreamSource;
import app.runtime.CallbackTypes;
import app.splayer.SPlayerMngPumper;

/** The pumper's answer to the play api: status 7 (src_ready) on success, else 8 (src_fail). */
public final class ResponseCallback implements CallbackTypes.TaskResultListener {
    public final SPlayerMngPumper pumper;

    public ResponseCallback(SPlayerMngPumper pumper) {
        this.pumper = pumper;
    }

    @Override
    public final void onTaskResult(boolean success, StreamSource source, String message) {
        // A success flag with a null source still counts as failure and posts 8.
        if (success && source != null) {
            this.pumper.postEvent(7);
        } else {
            // Set before postEvent, so the failure text is in place when event 8 is posted.
            this.pumper.errorMessage = message;
            this.pumper.postEvent(8);
        }
    }
}
