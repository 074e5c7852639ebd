/*
 * Runnable that asks the foreground activity for storage access, and does nothing when no activity
 * is tracked.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import app.lifecycle.ActivityLifecycleTracker;

public final class ActivityHolder implements Runnable{

    @Override
    public final void run() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if(activity != null){
            // Below Android 13 (TIRAMISU) it asks for the legacy read/write storage pair, and from
            // 13 on only READ_MEDIA_IMAGES, both with request code 0.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 0);
            }
        }
    }
    
}
