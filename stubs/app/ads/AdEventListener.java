// Stand-in for the ExploreStack IAB VAST library's VastView listener (named app.ads.AdEventListener
// in the program): told when showing failed and when the ad finished.
package app.ads;

import com.explorestack.iab.vast.activity.VastView;

import app.status.StatusResult;

public interface AdEventListener {
    void onShowFailed(VastView view, DeviceInfo request, StatusResult error);

    void onFinish(VastView view, DeviceInfo request, boolean finished);
}
