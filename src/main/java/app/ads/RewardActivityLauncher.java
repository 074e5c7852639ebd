package app.ads;

import android.content.Context;
import android.content.Intent;

import com.privaria.frame.ui.activity.DefAdsRewardActivity;

import app.lifecycle.ActivityLifecycleTracker;

/**
 * Opens the default rewarded ad activity from the current activity.
 */
public final class RewardActivityLauncher implements Runnable {
    @Override
    public final void run() {
        // Opens from the current activity; with none, nothing opens.
        final Context topActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (topActivity == null) {
            return;
        }
        final Intent showInterActivityIntent = new Intent();
        showInterActivityIntent.setClass(topActivity, DefAdsRewardActivity.class);
        // Started from the activity context, so no NEW_TASK flag is needed.
        topActivity.startActivity(showInterActivityIntent);
    }
}
