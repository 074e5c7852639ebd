// Stand-in for the ad SDK component (renamed components.AnalyticsComponent) that the app's merged factory
// ad.config.AnalyticsRegistrationHelper builds from the container's shared parts. It keeps them and sends nothing.
// The id generator is the app's (app.bid.IdGenerator), kept as an Object here.

package components;

import android.content.Context;

import core.ConfigProvider;
import core.ConfigStore;
import lookup.ConfigCache;
import lookup.ServiceLookup;
import orders.OrderStore;
import preferences.PreferenceStore;

public final class AnalyticsComponent {
    public final Context context;
    public final String packageName;
    public final Registry registry;
    public final ConfigStore configStore;
    public final OrderStore orderStore;
    public final Object idGenerator;
    public final ConfigProvider configProvider;
    public final PreferenceStore preferenceStore;
    public final ServiceLookup serviceLookup;
    public final ConfigCache configCache;
    public final ServiceLocator serviceLocator;

    public AnalyticsComponent(Context context, String packageName, Registry registry, ConfigStore configStore,
            OrderStore orderStore, Object idGenerator, ConfigProvider configProvider, PreferenceStore preferenceStore,
            ServiceLookup serviceLookup, ConfigCache configCache, ServiceLocator serviceLocator) {
        this.context = context;
        this.packageName = packageName;
        this.registry = registry;
        this.configStore = configStore;
        this.orderStore = orderStore;
        this.idGenerator = idGenerator;
        this.configProvider = configProvider;
        this.preferenceStore = preferenceStore;
        this.serviceLookup = serviceLookup;
        this.configCache = configCache;
        this.serviceLocator = serviceLocator;
    }
}
