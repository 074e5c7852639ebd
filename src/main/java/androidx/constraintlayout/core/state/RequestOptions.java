/*
 * Turns the package request's reply into a pumper event. A success flag with no video still counts
 * as a failure, so a null item posts 5 as well.
 */
package androidx.constraintlayout.core.state;

import app.runtime.CallbackTypes;
import app.splayer.SPlayerMngPumper;
import data.VideoInfo;

/** The pumper's answer to the package api: status 4 (pkg_ready) on success, else 5 (pkg_fail). */
public final class RequestOptions implements CallbackTypes.ResultListener {
    public final SPlayerMngPumper pumper;

    public RequestOptions(SPlayerMngPumper pumper) {
        this.pumper = pumper;
    }

    @Override
    public final void onResult(boolean success, VideoInfo item, String message) {
        if (success && item != null) {
            this.pumper.postEvent(4);
        } else {
            // Set before posting 5, so the message is already on the pumper when that event is
            // posted.
            this.pumper.errorMessage = message;
            this.pumper.postEvent(5);
        }
    }
}
