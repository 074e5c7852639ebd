package permission;

import android.Manifest;
import android.app.Activity;

import app.lifecycle.ActivityLifecycleTracker;

/**
 * Asks for the camera item's permissions, storage read and write and the camera, on the current
 * activity. Nothing is requested while no activity is current.
 */
public final class TimeSource implements Runnable {

    @Override
    public final void run() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 0);
        }
    }
}
