/*
 * Reacts to a VAST close click by reporting to the view's ad event listener. It first reports a
 * show failure with status 5 and the text "Close button clicked", then a finish with false.
 */
package app.vast.click;

import com.explorestack.iab.vast.activity.VastView;

import app.ads.AdEventListener;
import app.ads.DeviceInfo;
import app.status.StatusResult;
import app.vast.events.VastEvents;

public final class CloseClickHandler implements VastEvents.CloseListener {
    public final VastView view;

    /**
     * Dismissal needs no handling here.
     */
    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onCloseClick() {
        // Both the listener and the device info are read from the VastView at click time. Each
        // report is skipped unless both are non-null.
        VastView vastView = this.view;
        AdEventListener adEventListener = vastView.ʽʾʿ;
        DeviceInfo deviceInfo = vastView.ʼʾʿ;
        StatusResult statusResult = new StatusResult(5, "Close button clicked");
        if (adEventListener != null && deviceInfo != null) {
            adEventListener.onShowFailed(vastView, deviceInfo, statusResult);
        }
        if (adEventListener != null && deviceInfo != null) {
            adEventListener.onFinish(vastView, deviceInfo, false);
        }
    }

    public CloseClickHandler(VastView vastView) {
        this.view = vastView;
    }
}
