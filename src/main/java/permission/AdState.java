/*
 * Permission check and request for usage-stats access. isGranted counts access as held when a
 * usage query over all time returns at least one entry, and request opens the system usage-access
 * settings screen. Both need a tracked foreground activity; without one they report denied or do
 * nothing.
 */
package permission;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

import app.lifecycle.ActivityLifecycleTracker;

public final class AdState implements PermissionManager.Permission {

    public AdState(){
    }

    @Override
    public final boolean isGranted() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if(activity == null){
            return false;
        }
        long endTime = System.currentTimeMillis();
        // A begin time of 0 asks for stats from the epoch up to now, so any usage recorded at all
        // makes the list non-empty.
        long beginTime = 0L;
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);
        if(stats == null || stats.isEmpty()){
            return false;
        }
        return true;
    }

    @Override
    public final void request() {
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if(activity == null){
            return;
        }
        // If starting the screen with the package URI throws, the generic usage-access screen is
        // opened instead.
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    Uri.parse("package:"+activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception ignored) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            activity.startActivity(intent);
        }
    }
}
