package app.cast.dialog;

import android.app.Activity;

import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.MainThread2;
import model.status.DeviceItem;

/**
 * Shows the Roku help over the activity on top, for the device whose launch failed. It is run on
 * the executor, so the dialog itself is made and shown on the main thread.
 */
public final class ConnectTask implements Runnable {
    public final DeviceItem device;
    public final boolean landscape;
    public final RokuCastDialog.OnCastActionListener listener;

    public ConnectTask(DeviceItem device, boolean landscape, RokuCastDialog.OnCastActionListener listener) {
        this.device = device;
        this.landscape = landscape;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MainThread2.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                // With no activity on top there is nothing to show the help over.
                if (activity == null) {
                    return;
                }
                // In landscape the help fills the screen.
                new RokuCastDialog(activity, new RokuCastDialog.RokuCastParams(device, landscape), listener).show();
            }
        });
    }
}
