/*
 * Lets one Runnable type carry deferred work for several unrelated objects. The constructor stores
 * a target and a kind, and run casts the target to the type that kind expects and acts on it.
 * Kinds 1 to 3 do their work inline: detaching a web view, refreshing a scene host and stopping an
 * audio capture. The other kinds each delegate to a single call. Each kind must be paired with a
 * target of the matching type, or the cast throws ClassCastException when the task runs.
 */
package ad.player.dispatch;

import android.view.View;

import androidx.constraintlayout.helper.widget.u2bb_2;

import com.five_corp.ad.internal.movie.b;
import com.my.target.b8;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import app.bid.request.ScraperPumper;
import app.capture.AudioCapture;
import app.capture.MediaEncoder;
import app.common.AppInfo;
import app.log.CaptureLog;
import app.sink.MediaSink;
import app.task.TaskExecutor;
import ad.player.view2.SceneHost;

// Runs one of several deferred actions on the given target, selected by kind.
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { b movie = (b) target; movie.b(); return; }
            case 1: {
                ScraperPumper pumper = (ScraperPumper) target;
                View view = pumper.webView;
                if (view != null) {
                    float density = AppInfo.density;
                    // Removal from the parent is posted to the executor rather than done here. The
                    // callback and the reference are cleared either way, so a second run finds
                    // webView null and does nothing.
                    if (view.getParent() != null) {
                        TaskExecutor.post(new u2bb_2(view, 1));
                    }
                    pumper.webView.setCallback(null);
                    pumper.webView = null;
                }
                return;
            }
            case 2: {
                SceneHost.HostRef ref = (SceneHost.HostRef) target;
                SceneHost host = ref.host;
                // Refresh only when work is pending and either of the two low flag bits is set:
                // flags 2 gives 2 & 3 = 2 and refreshes, while flags 4 gives 0 and does not.
                if (host.pending != null && (host.flags & 3) != 0) {
                    host.refresh();
                }
                return;
            }
            case 3: {
                AudioCapture capture = (AudioCapture) target;
                try {
                    CaptureLog.debug("stopCapture");
                    // Stopping a capture that is not running throws here and is only logged by the
                    // catch below, so a second stop just records an error.
                    if (!capture.running.get()) throw new Exception("not started");
                    capture.running.set(false);
                    // The recorder is stopped before it is released, and each resource field is
                    // nulled afterwards, in the order recorder, encoder codec, sink. An exception
                    // at any step skips the later ones and lands in the catch.
                    if (capture.audioRecord != null) capture.audioRecord.stop();
                    CaptureLog.debug("audio close 1 ok");
                    if (capture.audioRecord != null) capture.audioRecord.release();
                    capture.audioRecord = null;
                    CaptureLog.debug("audio close 2 ok");
                    MediaEncoder enc = capture.encoder;
                    if (enc != null) {
                        CaptureLog.debug("close");
                        if (enc.codec != null) enc.codec.stop();
                        if (enc.codec != null) enc.codec.release();
                        enc.codec = null;
                    }
                    capture.encoder = null;
                    CaptureLog.debug("audio close 3 ok");
                    MediaSink sink = capture.captureThread;
                    if (sink != null) sink.close();
                    capture.captureThread = null;
                    CaptureLog.debug("audio close 4 ok");
                } catch (Exception e) {
                    CaptureLog.error(e);
                }
                return;
            }
            case 4: b8.ʼ((b8) target); return;
            case 5: ViewVisibilityObserver.ʻʼ((ViewVisibilityObserver) target); return;
            // Every kind other than 0 to 5 reaches this branch.
            default: VastVideoAdPlayerView.ʽ((VastVideoAdPlayerView) target); return;
        }
    }
}
