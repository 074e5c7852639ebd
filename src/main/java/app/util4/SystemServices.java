/*
 * Fetches the connectivity, Wi-Fi and telephony system services and reports any failure as
 * UnsupportedOperationException, so callers have one exception type to handle. The connectivity
 * and Wi-Fi getters first check through AndroidUtils.hasPermission that the matching permission is
 * granted. The telephony getter does no permission check and fails only when the service is
 * unavailable.
 */
package app.util4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public final class SystemServices
{
    @NonNull
    public static ConnectivityManager getConnectivityManager(@NonNull Context context) throws UnsupportedOperationException
    {
        // A missing grant throws before the service is looked up, so a non-null result also means
        // the network-state permission is held.
        if (!AndroidUtils.hasPermission(context, android.Manifest.permission.ACCESS_NETWORK_STATE)) {
            throw new UnsupportedOperationException("Missing permission ACCESS_NETWORK_STATE");
        }
        final ConnectivityManager v = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (v == null) {
            throw new UnsupportedOperationException("Unable to get ConnectivityManager");
        }

        return v;
    }

    @NonNull
    public static WifiManager getWifiManager(@NonNull Context context) throws UnsupportedOperationException
    {
        if (!AndroidUtils.hasPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE)) {
            throw new UnsupportedOperationException("Missing permission ACCESS_WIFI_STATE");
        }

        // The Wi-Fi service is fetched through the application context, which Android expects for
        // WifiManager so that an activity context is not held by the service.
        final WifiManager v = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (v == null) {
            throw new UnsupportedOperationException("Unable to get WifiManager");
        }

        return v;
    }

    @NonNull
    public static TelephonyManager getTelephonyManager(@NonNull Context context) throws UnsupportedOperationException
    {
        // Unlike the other two getters, this one is not gated on a permission.
        final TelephonyManager v = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (v == null) {
            throw new UnsupportedOperationException("Cannot retrieve TelephonyManager");
        }

        return v;
    }
}
