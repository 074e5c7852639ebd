package app.share;

import android.app.Activity;

import app.common.AppInfo;
import app.common.CacheManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.task.TaskExecutor;
import app.social.ShareInfo;

import java.io.File;

public final class GenericShare extends ShareTarget {
    /**
     * A null file shares text only. The share itself runs as a task on TaskExecutor.
     */
    public void shareFile(Activity act, File file, String text) {
        // Ignore shares that have no text or no activity
        if(text == null || text.isEmpty() || act == null)
            return;

        // Dispatch a task to share the given content
        TaskExecutor.getInstance().dispatch(new ShareRunnable(this, text, file, act, 0));
    }

    @Override
    public void share(ShareInfo shareInfo) {
        // Nothing to share
        if(shareInfo == null) return;

        // Get current activity
        final Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();

        // Null check current activity
        if(currentActivity == null)
            return;

        // If image field is filled out, cache to disk and then fire callback, otherwise just dispatch call back immediately
        if(!shareInfo.getImage().isEmpty()) {
            final String image = shareInfo.getImage();
            CacheManager.cacheFileAsync(AppInfo.getApplication(), image,
                    new WhatsAppShareLauncher(this, image, currentActivity, shareInfo));
        } else {
            shareFile(currentActivity, null, shareInfo.getDesc());
        }
    }

    @Override
    public boolean isAvailable() {
        // Always offered, since it needs no particular app installed.
        return true;
    }
}
