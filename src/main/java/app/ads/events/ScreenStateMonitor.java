/*
 * Tracks whether the screen is on by listening for the system screen-on and screen-off broadcasts,
 * and passes each change on to listeners keyed by view. register reads the current state from
 * PowerManager and registers the one shared receiver with the application context, once per
 * process. After that, each broadcast first rewrites screenOn under the class lock, then calls
 * every listener while holding the lock on the listeners map.
 */
package app.ads.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.WeakHashMap;

public final class ScreenStateMonitor {

    /**
     * Set only inside register, under the class lock; once true, later register calls do nothing.
     */
    public static boolean registered = false;

    /**
     * Keys are held weakly, so a view that is otherwise unreachable drops out with its listener;
     * code that changes the map should lock on it, as onReceive does while iterating.
     */
    @VisibleForTesting
    public static final WeakHashMap<View, ScreenStateListener> listeners
        = new WeakHashMap<View, ScreenStateListener>();

    public static boolean screenOn;

    public static final BroadcastReceiver screenReceiver =
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (ScreenStateMonitor.class) {
                    // Any action other than screen-on, which under this filter can only be
                    // screen-off, sets false.
                    screenOn = Intent.ACTION_SCREEN_ON
                        .equals(intent.getAction());
                }
                synchronized (listeners) {
                    for (ScreenStateListener listener : listeners.values()) {
                        // Listeners get no argument, so each one reads screenOn itself, which is
                        // already updated at this point.
                        listener
                            .onScreenStateChanged();
                    }
                }
            }
        };

    public static final IntentFilter screenFilter = new IntentFilter();

    static {
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public static void register(@NonNull Context context) {
        synchronized (ScreenStateMonitor.class) {
            if (!registered) {
                synchronized (ScreenStateMonitor.class) {
                    if (!registered) {
                        PowerManager powerManager =
                            (PowerManager) context
                                .getSystemService(Context.POWER_SERVICE);
                        // Read here so screenOn is correct before the first broadcast arrives.
                        screenOn = powerManager.isScreenOn();
                        // Registering on the application context keeps the receiver alive beyond
                        // the lifetime of the passed context.
                        Context appContext = context.getApplicationContext();
                        appContext.registerReceiver(screenReceiver,
                            screenFilter);
                        registered = true;
                    }
                }
            }
        }
    }

    public interface ScreenStateListener {

        void onScreenStateChanged();
    }

}
