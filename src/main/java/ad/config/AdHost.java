package ad.config;

import cache.PushRegistry;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ad.cache.SlotCache;
import ad.logging.SessionTracker;
import ad.model.AdRequest;
import ad.model.CdbClient;
import ad.model.SlotFetcher;
import ad.network.CdbLoader;
import ad.network.RequestQueue;
import ad.stats.StatsCollector;
import analytics.Lifecycle;
import app.bid.BidListenerList;
import app.common.AppInfo;
import app.config.DeviceInfo;
import app.device.Clock;
import app.device.Stats;
import app.env.EnvironmentInfo;
import app.metrics.CacheComponents;
import app.storage.Store;
import app.tasks.TaskScheduler;
import app.util.AppConfig;
import app.util.Serializer;
import com.connectsdk.service.CacheComponentsFactory;
import components.ServiceLocator;
import core.ConfigProvider;
import core.ConfigStore;
import core.Options;
import downloader.MainThreadExecutor;
import orders.OrderStore;
import preferences.PreferenceKeys;
import preferences.PreferenceStore;
import scheduling.Dispatcher;

/**
 * The ad SDKs' dependency container: one shared instance per class, kept in extras and made on
 * first use by a ServiceLocatorListener.
 */
public class AdHost {
    public final Context context;
    public final ConcurrentHashMap<Class<?>, Object> extras = new ConcurrentHashMap<>();

    public final String packageName;
    /** The publisher id the SDK was set up with; the app never sets one up here. */
    public String publisherId;

    public static volatile AdHost instance;

    /** The one container of the app, made on first use over the application. */
    public static AdHost getInstance() {
        AdHost host = instance;
        if (host == null) {
            synchronized (AdHost.class) {
                host = instance;
                if (host == null) {
                    instance = host = new AdHost(AppInfo.getApplication());
                }
            }
        }
        return host;
    }

    public AdHost(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    /** Callers check the host before they read its fields; a host always has its context. */
    public void prepare() {
        if (context == null) {
            throw new IllegalStateException("AdHost has no context");
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * The first stored instance wins: a factory racing another one for the same class is dropped,
     * so every caller shares one instance.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOrCreate(Class<T> type, ServiceLocatorListener factory) {
        Object value = extras.get(type);
        if (value == null) {
            value = factory.create();
            Object existing = extras.putIfAbsent(type, value);
            if (existing != null) {
                value = existing;
            }
        }
        return (T) value;
    }

    public TimeSource getTimeSource() {
        return getOrCreate(TimeSource.class, SystemClock2::new);
    }

    public Executor getExecutor() {
        return getOrCreate(Executor.class, Executors::newCachedThreadPool);
    }

    /**
     * The SDK's bid loader: over its bid cache, config, clock, ad unit mapper, request queue and
     * live request, the bid listener list, the metric sending step, session tracker and stats.
     */
    public BidLoader getBidLoader() {
        return getOrCreate(BidLoader.class, () -> new BidLoader(getOrCreate(SlotCache.class, SlotCache::new),
                getOrCreate(CdbClient.class, CdbClient::new), getTimeSource(),
                getOrCreate(SlotFetcher.class, SlotFetcher::new), getOrCreate(RequestQueue.class, RequestQueue::new),
                getOrCreate(CdbLoader.class, CdbLoader::new),
                getOrCreate(BidListenerList.class, new CallbackDispatcher(this)),
                getOrCreate(CacheComponents.class, new CacheComponentsFactory(this)),
                getOrCreate(SessionTracker.class, SessionTracker::new),
                getOrCreate(StatsCollector.class, StatsCollector::new)));
    }

    /** Runs the SDK's UI work on the main thread. */
    public MainThreadExecutor getMainExecutor() {
        return getOrCreate(MainThreadExecutor.class, MainThreadExecutor::new);
    }

    /** The SDK's own preferences. */
    public PrefsFactory getStorage() {
        return getOrCreate(PrefsFactory.class, () -> new PrefsFactory(context));
    }

    public ConfigStore getConfigStore() {
        return getOrCreate(ConfigStore.class, ConfigStore::new);
    }

    public PushRegistry getPushRegistry() {
        return getOrCreate(PushRegistry.class, PushRegistry::new);
    }

    public OrderStore getOrderStore() {
        return getOrCreate(OrderStore.class, OrderStore::new);
    }

    public ConfigProvider getConfigProvider() {
        return getOrCreate(ConfigProvider.class, ConfigProvider::new);
    }

    /** Over the SDK's own preferences and the shared key set, as PreferencesComponentFactory builds it. */
    public PreferenceStore getPreferenceStore() {
        return getOrCreate(PreferenceStore.class, () -> new PreferenceStore(getStorage().internal.getValue(),
                getOrCreate(PreferenceKeys.class, PreferenceKeys::new)));
    }

    public ServiceLocator getServiceLocator() {
        return getOrCreate(ServiceLocator.class, ServiceLocator::new);
    }

    /** The key of the SDK's own caches: the app's package. */
    public String getCacheKey() {
        return packageName;
    }

    public Serializer serializer() {
        return getOrCreate(Serializer.class, Serializer::new);
    }

    public AppConfig appConfig() {
        return getOrCreate(AppConfig.class, AppConfig::new);
    }

    /** The SDK's shared store, over its serializer. */
    public Store store() {
        return getOrCreate(Store.class, () -> new Store(serializer()));
    }

    public Options getOptions() {
        return getOrCreate(Options.class, Options::new);
    }

    public Dispatcher getDispatcher() {
        return getOrCreate(Dispatcher.class, Dispatcher::new);
    }

    public Lifecycle getLifecycle() {
        return getOrCreate(Lifecycle.class, Lifecycle::new);
    }

    /** The SDK needs its publisher id before it builds anything that sends. */
    public void checkInitialized() {
        if (publisherId == null || publisherId.isEmpty()) {
            throw new IllegalStateException("The ad SDK has no publisher id: it was not set up");
        }
    }

    public AdRequest.Callback getCallback() {
        return getOrCreate(AdRequest.Callback.class, AdRequest.Callback::new);
    }

    public EnvironmentInfo environmentInfo() {
        return getOrCreate(EnvironmentInfo.class, EnvironmentInfo::new);
    }

    public TaskScheduler taskScheduler() {
        return getOrCreate(TaskScheduler.class, TaskScheduler::new);
    }

    public Clock getClock() {
        return getOrCreate(Clock.class, Clock::new);
    }

    public Stats getStats() {
        return getOrCreate(Stats.class, Stats::new);
    }

    /** The SDK's config: the stand-in SDK fetches none, so the default one. */
    public DeviceInfo getDeviceInfo() {
        return getOrCreate(DeviceInfo.class, DeviceInfo::new);
    }

    /** Makes one shared instance for AdHost.getOrCreate. */
    public interface ServiceLocatorListener {
        Object create();
    }
}
