/*
 * Permission for notifications: granted when notifications are enabled for the app, read through
 * the foreground activity, and denied when no activity is tracked. The request is handed to the
 * task executor as AdActionRunnable(1).
 */
package permission;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import app.ads.AdActionRunnable;
import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;

public final class ClientInfo implements PermissionManager.Permission{

    @Override
    public final boolean isGranted() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        return activity == null ? false : NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    @Override
    public final void request() {
        TaskExecutor.getInstance().execute(new AdActionRunnable(1));
    }
}
