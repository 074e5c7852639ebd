/*
 * Static helpers that report the current process name, whether a permission is granted to this
 * package, and whether the app runs as an instant app. The process and instant-app lookups swallow
 * every failure and fall back to the package name or false.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.google.android.gms.common.wrappers.InstantApps;

@AnyThread
public final class AndroidUtils
{
    @NonNull
    public static String getProcessName(@NonNull Context ctx)
    {
        try
        {
            // check running apps
            final int pid = android.os.Process.myPid();
            final ActivityManager mgr = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (mgr == null) {
                return ctx.getPackageName();
            }

            // The pid is matched against running app processes first and then against running
            // services. A null list from either query throws inside the try and ends in the
            // package-name fallback, as does a pid that is never found.
            for(ActivityManager.RunningAppProcessInfo pi : mgr.getRunningAppProcesses()) {
                if (pi != null && pi.pid == pid) {
                    return pi.processName;
                }
            }

            // check background services
            for(ActivityManager.RunningServiceInfo si : mgr.getRunningServices(Integer.MAX_VALUE)) {
                if (si != null && si.pid == pid) {
                    return si.process;
                }
            }
        }
        catch (Throwable exc) {
            //Ignore
        }

        return ctx.getPackageName();
    }

    public static boolean hasPermission(@NonNull Context ctx, @NonNull String perm) {
        // Checks the grant for this app's own package and counts only PERMISSION_GRANTED as true.
        return ctx.getPackageManager().checkPermission(perm, ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }


    @AnyThread
    public static boolean isInstantApp2(@NonNull Context ctx)
    {
        // Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ctx.getPackageManager().isInstantApp();
        }

        // Android < 8.0
        try {
            // Before Android 8.0 the answer comes from the Play services InstantApps helper,
            // called through reflection. A missing class or method, a thrown exception, or a
            // non-Boolean result all lead to false.
            final Object obj = InstantApps.class
                    .getMethod("isInstantApp", Context.class)
                    .invoke(null, ctx);

            if (obj instanceof Boolean) {
                return (Boolean) obj;
            }
        }
        catch (Throwable e) {
        }

        return false;
    }

}
