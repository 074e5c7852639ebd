/*
 * Permission for drawing over other apps: granted when Settings.canDrawOverlays allows it for the
 * foreground activity, and denied when no activity is tracked. request hands PushRegistration(0)
 * to the task executor.
 */
package permission;

import android.app.Activity;
import android.provider.Settings;

import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;

public final class UserStore implements PermissionManager.Permission {

    public UserStore(){
    }

    @Override
    public final boolean isGranted() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        return activity == null ? false : Settings.canDrawOverlays(activity);
    }

    @Override
    public final void request() {
        TaskExecutor.getInstance().execute(new PushRegistration(0));
    }
}
