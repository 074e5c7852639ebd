package app.feedback.ui;

import android.app.Activity;

import app.lifecycle.ActivityLifecycleTracker;

/**
 * Shows {@link FeedbackDialog} over the current activity, if it is still running.
 */
public final class FeedbackDialogLauncher implements Runnable {

    @Override
    public final void run() {
        // Any exception from looking up, building or showing the dialog is swallowed, so run()
        // never fails its caller.
        try {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            // Showing a dialog over a finishing activity can fail, so it is skipped.
            if (activity != null && !activity.isFinishing()) {
                FeedbackDialog dialog = new FeedbackDialog(activity, null, null);
                dialog.show();
            }
        } catch (Exception ignored) {
            // Ignore any errors
        }
    }
}
