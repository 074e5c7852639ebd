/*
 * Defers one of seven actions on a single target, chosen by kind. Most branches make one call;
 * kind 3 steps a side sheet's settling and kind 4 tears down a screen recording. Kind 4 releases
 * each resource in turn, nulls its field and logs a numbered step, so the log shows how far
 * shutdown got. Apart from a failed recorder stop, any exception is logged and ends the teardown
 * at that step.
 */
package app.cast2;

import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;

import androidx.customview.widget.ViewDragHelper;

import com.chartboost.sdk.impl.ra;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity$3;

import app.sink.MediaSink;

import app.bid.request.ScraperWebView;

import app.capture.ScreenRecorder;

import app.episodes.ui2.EpisodeItemView;

import app.logging.CaptureLog;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ra) this.target).requestLayout();
                return;
            case 1:
                ((ScraperWebView) this.target).stopLoading();
                return;
            case 2:
                ((EpisodeItemView) this.target).refreshControls();
                return;
            case 3:
                SideSheetBehavior.u2bc_2 settleRunnable = (SideSheetBehavior.u2bc_2) this.target;
                // ʼ is reset before the drag helper is checked, so it is already false when ʻ or
                // ʻʼ runs below.
                settleRunnable.ʼ = false;
                ViewDragHelper viewDragHelper = settleRunnable.this$0.ʻʾ;
                // While continueSettling(true) reports the helper still moving, ʻ is called again
                // with the stored value. Once settling ends, ʻʼ runs only if the sheet's ʾ field
                // equals 2, and otherwise nothing happens.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleRunnable.ʻ(settleRunnable.ʻ);
                    return;
                } else if (settleRunnable.this$0.ʾ == 2) {
                    settleRunnable.this$0.ʻʼ(settleRunnable.ʻ);
                    return;
                } else {
                    return;
                }
            case 4:
                final ScreenRecorder screenRecorder = (ScreenRecorder) this.target;
                // getClass() throws NullPointerException at once if target is null, before
                // anything is logged.
                screenRecorder.getClass();
                try {
                    CaptureLog.log("stopCapture");
                    // Stopping a recorder that is not running throws, and the outer catch logs it,
                    // so a second stop releases nothing.
                    if (!screenRecorder.running.get()) {
                        throw new Exception("not started");
                    }
                    // running is cleared before teardown begins, so a later stop takes the
                    // not-started path even if a release below fails.
                    screenRecorder.running.set(false);
                    MediaRecorder mediaRecorder = screenRecorder.mediaRecorder;
                    if (mediaRecorder != null) {
                        try {
                            mediaRecorder.stop();
                        } catch (RuntimeException stopError) {
                            CaptureLog.logError(stopError);
                        }
                    }
                    CaptureLog.log("video close 1 ok");
                    MediaRecorder mediaRecorder2 = screenRecorder.mediaRecorder;
                    if (mediaRecorder2 != null) {
                        mediaRecorder2.release();
                    }
                    screenRecorder.mediaRecorder = null;
                    CaptureLog.log("video close 2 ok");
                    ParcelFileDescriptor parcelFileDescriptor = screenRecorder.outputPipe;
                    if (parcelFileDescriptor != null) {
                        // ParcelFileDescriptor.close can throw IOException, which goes to the
                        // outer catch and ends the teardown at this step.
                        parcelFileDescriptor.close();
                    }
                    screenRecorder.outputPipe = null;
                    CaptureLog.log("video close 3 ok");
                    ParcelFileDescriptor parcelFileDescriptor2 = screenRecorder.videoPipe;
                    if (parcelFileDescriptor2 != null) {
                        parcelFileDescriptor2.close();
                    }
                    screenRecorder.videoPipe = null;
                    CaptureLog.log("video close 4 ok");
                    VirtualDisplay virtualDisplay = screenRecorder.virtualDisplay;
                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                    }
                    screenRecorder.virtualDisplay = null;
                    CaptureLog.log("video close 5 ok");
                    MediaSink mediaSink = screenRecorder.encoderStateListener;
                    if (mediaSink != null) {
                        mediaSink.close();
                    }
                    screenRecorder.encoderStateListener = null;
                    CaptureLog.log("video close 6 ok");
                    MediaSink mediaSink2 = screenRecorder.captureThread;
                    if (mediaSink2 != null) {
                        mediaSink2.close();
                    }
                    screenRecorder.captureThread = null;
                    CaptureLog.log("video close 7 ok");
                    return;
                } catch (Exception e) {
                    CaptureLog.logError(e);
                    return;
                }
            case 5:
                SmaatoSdkViewModel.ʼ((SmaatoSdkViewModel) this.target);
                return;
            // Any kind above 5 lands here and expects InterstitialAdActivity$3, calling
            // onCloseClicked on its enclosing activity.
            default:
                ((InterstitialAdActivity$3) this.target).this$0.onCloseClicked();
                return;
        }
    }
}
