package app.util;

import android.app.Activity;

import app.lifecycle.ActivityLifecycleTracker;

/**
 * Quits the app from the main thread (policy refused, back on the main page): the activity in
 * front finishes with every activity of its task below it.
 */
public final class QuitAction implements Runnable {

    @Override
    public final void run() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finishAffinity();
        }
    }
}
