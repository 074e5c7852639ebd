/*
 * Static helper that checks one runtime permission through the foreground activity. With no
 * activity tracked, it logs an error and reports not granted rather than throwing.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.lifecycle.ActivityLifecycleTracker;
import com.google.common.collect.u2bcu2bf_2;

public final class DeviceInfo {

    public final static boolean isGranted(String permission) {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if(activity == null) {
            u2bcu2bf_2.ʼʽ(0, "PermissionMng[Processors] DefaultProcessor$granted error, topActivity invalid");
            return false;
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
