package time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import app.device2.DeviceConfig;
import app.tasks.Clock;
import app.tasks.Logger2;
import app.locator.PlatformLocator;
import services.ServiceRegistry;

/**
 * On a clock or time-zone change, the stored descriptions are stamped with the new time, so their
 * age is not thrown off by the jump.
 */
public final class TimeChangeListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.info("TimeChangeListener", "Time changed: " + (intent == null ? null : intent.getAction()), null);
        ServiceRegistry registry = PlatformLocator.getComponents().getServiceRegistry();
        synchronized (registry) {
            long now = Clock.now();
            for (Map.Entry<DeviceConfig, Long> entry : registry.descriptionStore.entrySet()) {
                entry.setValue(now);
            }
        }
    }
}
