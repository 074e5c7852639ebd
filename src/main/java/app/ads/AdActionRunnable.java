/*
 * Runs one of three fixed UI actions picked by an int code set at construction, usually handed to
 * TaskExecutor by the ad providers. The two activity-based branches read the current activity from
 * ActivityLifecycleTracker and do nothing when it is null. The settings path does not start its
 * intent here: it posts the intent and the activity to TaskExecutor as a separate task.
 */
package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.privaria.frame.ui.activity.DefAdsInterActivity;

import app.activity.ActivityHolder;
import app.lifecycle.ActivityLifecycleTracker;
import app.task.TaskExecutor;

/**
 * Runs one ad related UI action: 0 opens the default interstitial activity, 1 asks for
 * notification permission (or opens the notification settings), anything else clears the
 * {@link ActivityHolder}.
 */
public final class AdActionRunnable implements Runnable {
    
    /**
     * Codes 0 and 1 have their own branches, and every other value, such as 2 or -1, reaches the
     * default branch and clears ActivityHolder.
     */
    public final int action;
    
    public AdActionRunnable(final int action) {
        this.action = action;
    }
    
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // The activity itself serves as the Context, so the new activity starts in the
                // caller's task with no extra flags.
                final Context topActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (topActivity == null) {
                    return;
                }
                final Intent showInterActivityIntent = new Intent();
                showInterActivityIntent.setClass(topActivity, DefAdsInterActivity.class);
                topActivity.startActivity(showInterActivityIntent);
                return;
            }
            case 1: {
                final Activity topActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (topActivity != null) {
                    // On API 33 and above, notifications need a runtime permission, so the
                    // permission dialog is shown with request code 0 and the result goes back to
                    // that activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        topActivity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
                    } else {
                        final Intent settings = new Intent();
                        
                        // Both branches use the same action; API 26 and above name the package
                        // with EXTRA_APP_PACKAGE, while older releases pass the "app_package" and
                        // "app_uid" extras instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            settings.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            settings.putExtra(Settings.EXTRA_APP_PACKAGE, topActivity.getPackageName());
                        } else {
                            settings.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            settings.putExtra("app_package", topActivity.getPackageName());
                            settings.putExtra("app_uid", topActivity.getApplicationInfo().uid);
                        }
                        
                        // NEW_TASK lets the intent start even when the Context that later launches
                        // it is not an activity.
                        settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TaskExecutor
                                .getInstance()
                                .post(new com.applovin.exoplayer2.m.u2bcu2bd_2(1, topActivity, settings));
                    }
                }
                break;
            }
            default: {
                ActivityHolder.clear();
            }
        }
    }
}
