package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.lifecycle.ActivityLifecycleTracker;

/**
 * Kind 0 opens the system page where the user lets this app draw over other apps, from the current
 * activity; the overlay item reads the answer when the app comes back. Nothing opens while no
 * activity is current.
 */
public final class PushRegistration implements Runnable {
    public final int kind;

    public PushRegistration(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            return;
        }
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
