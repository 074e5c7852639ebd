package ad.config;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The ad SDKs' dependency container: one shared instance per class, kept in extras and made on
 * first use by a ServiceLocatorListener.
 */
public class AdHost {
    public final Context context;
    public final ConcurrentHashMap<Class<?>, Object> extras = new ConcurrentHashMap<>();

    public AdHost(Context context) {
        this.context = context;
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

    /** The SDK's own preferences. */
    public PrefsFactory getStorage() {
        return getOrCreate(PrefsFactory.class, () -> new PrefsFactory(context));
    }

    /** Makes one shared instance for AdHost.getOrCreate. */
    public interface ServiceLocatorListener {
        Object create();
    }
}
