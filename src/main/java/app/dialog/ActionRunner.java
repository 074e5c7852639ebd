/*
 * Runs one of three deferred UI actions chosen by an integer tag, using two untyped arguments
 * whose real types depend on that tag. Tag 0 shows a dialog from a request on the current
 * foreground activity, and posts the request again for later if no activity is usable. Tag 1 opens
 * a video when a push-click source reaches the main page. Any other tag hands an image view and a
 * bitmap to a static helper. The constructor only stores the three values, so a wrong argument
 * type shows up as a ClassCastException inside run, not at construction.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.base.VideoTemplate;
import app.lifecycle.ActivityLifecycleTracker;
import app.notice.subscriber.SourcePlaySubscriber;
import app.runtime.MainThread2;
import app.video.VideoPage;
import com.facebook.login.u2bbu2bf_2;
import com.privaria.video.activity.PageActivity;
import com.vungle.ads.u2bc_2$1;

public final class ActionRunner implements Runnable {
    public final int kind;           // 분기 태그
    public final Object first;       // 분기별 인자
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // For this tag, first must be a DialogRequest and second a dismiss listener, which
                // may be null.
                final DialogManager.DialogRequest req = (DialogManager.DialogRequest) first;
                final DialogInterface.OnDismissListener cb =
                        (DialogInterface.OnDismissListener) second;
                // getClass() is used only to throw NullPointerException here if the request is
                // null.
                req.getClass();
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                // With no activity, or one that is finishing or destroyed, the dialog cannot be
                // attached, so the same request and listener are handed to a task posted to run
                // after 250 ms.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    MainThread2.postDelayed(
                            250L,
                            new u2bbu2bf_2(1, req, cb)
                    );
                    return;
                }
                try {
                    DialogManager.DialogFactory factory =
                            DialogManager.DialogType.factories.get(req.id);
                    // An id with no registered factory does nothing: no dialog is shown and the
                    // listener is not called.
                    if (factory != null) {
                        req.dialog = factory.create(activity, req.callback, req.params);
                        // If the factory returns null, the listener is still called directly with
                        // that null dialog; otherwise dismissal reaches it through EventTransport,
                        // which also holds the request.
                        if (req.dialog != null) {
                            req.dialog.setOnDismissListener(
                                    new EventTransport(req, cb));
                            req.dialog.show();
                        } else if (cb != null) {
                            cb.onDismiss(req.dialog);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while creating or showing the dialog is printed and reported to
                    // the listener as a dismissal, passing whatever req.dialog holds at that
                    // moment, possibly null.
                    e.printStackTrace();
                    if (cb != null) cb.onDismiss(req.dialog);
                }
                return;
            }
            case 1: {
                final SourcePlaySubscriber sub = (SourcePlaySubscriber) first;
                VideoTemplate cfg = (VideoTemplate) second;
                sub.getClass();
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                // Only a PageActivity carries a current page key; any other foreground activity,
                // or none, makes this tag a no-op.
                if (activity instanceof PageActivity) {
                    String page = ((PageActivity) activity).currentPage.getKey();
                    sub.log("process activity page:" + page);
                    if ("main".equals(page)
                            && "push_click".equals(cfg.source.value)) {
                        // A null packageId or sourceId value throws NullPointerException on
                        // unboxing.
                        long ts    = cfg.packageId.value.longValue();
                        long cType = cfg.sourceId.value.longValue();
                        VideoPage.openVideo(ts, cType);
                        // currentSource is cleared only after the video is opened, so if unboxing
                        // throws it stays set.
                        sub.currentSource = null;
                    }
                }
                return;
            }
            // Every tag other than 0 and 1 lands here, so first must be an ImageView and second a
            // Bitmap.
            default: {
                u2bc_2$1.ʻ(
                        (ImageView) first,
                        (Bitmap)    second
                );
            }
        }
    }
}
