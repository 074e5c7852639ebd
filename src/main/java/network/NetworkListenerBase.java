package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import app.callback.DeviceRepository;
import app.callback.ServiceBinder;
import app.tasks.ConnectionFlags;
import app.tasks.Logger2;

/**
 * The platform's connectivity receiver: on each broadcast it reads which networks are up and tells
 * every explorer bound to the registrar, which starts discovery on Wi-Fi or Ethernet and stops it
 * otherwise. Broadcasts arrive on the handler the platform registered it with.
 */
public class NetworkListenerBase extends BroadcastReceiver {
    public final Context context;
    public final Handler handler;

    public NetworkListenerBase(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        ConnectionFlags flags = readFlags(ctx != null ? ctx : context);
        Logger2.d("NetworkStateChangeListener", "Network changed: " + flags, null);
        DeviceRepository repository = DeviceRepository.current;
        if (repository == null) {
            return;
        }
        for (ServiceBinder binder : repository.mdnsClient.explorers.values()) {
            binder.onStatusChanged(new ConnectionFlags(flags));
        }
    }

    /** Wi-Fi or Ethernet up sets wifiEth; any of those or mobile data sets wifiEthMobile. */
    public static ConnectionFlags readFlags(Context context) {
        ConnectionFlags flags = new ConnectionFlags();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return flags;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                continue;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                flags.wifiEth = true;
                flags.wifiEthMobile = true;
            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                flags.wifiEthMobile = true;
            }
        }
        return flags;
    }
}
