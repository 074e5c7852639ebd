package androidx.activity.result;

import app.runtime.CallbackTypes;
import app.runtime.MainThread2;
import app.ui.RiskView;
import data.VideoInfo;

/**
 * RiskView's answer from CardApi.getVideo: a video that came back becomes the page's detail, and
 * the detail views are filled on the main thread. A failure leaves the page as it is.
 */
public final class u2bb_2 implements CallbackTypes.ResultListener {
    public final RiskView view;

    public u2bb_2(RiskView view) {
        this.view = view;
    }

    @Override
    public final void onResult(boolean ok, VideoInfo video, String message) {
        if (!ok || video == null) {
            return;
        }
        MainThread2.post(() -> {
            view.detail = video;
            view.updateDetails();
        });
    }
}
