/*
 * Builds a SchedulerImpl from services provided by an AdHost owner. The host's extras map lazily
 * holds a single-thread ScheduledExecutorService under its class key, so every provider created
 * for the same host reuses that executor. The finish callback instead treats the owner as a da
 * instance and forwards to its static method.
 */
package ad.config;

import com.inmobi.media.ab;
import com.inmobi.media.da;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements AdHost.ServiceLocatorListener, ab {
    public final Object owner;

    public SchedulerProvider(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object create() {
        AdHost host = (AdHost) owner;
        scheduling.Dispatcher dispatcher = host.getDispatcher();
        components.AnalyticsComponent tracker = host.getOrCreate(components.AnalyticsComponent.class, new AnalyticsRegistrationHelper(host));
        TimeSource timeSource = host.getTimeSource();
        Executor executor = host.getExecutor();
        ConcurrentHashMap services = host.extras;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "<this>");
        // The executor is created only when the key is absent. putIfAbsent settles races: if
        // another thread stored one first, that stored instance is used in place of the one just
        // created.
        Object obj = services.get(ScheduledExecutorService.class);
        if (obj == null) {
            Class<ScheduledExecutorService> key = ScheduledExecutorService.class;
            ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            Object prev = services.putIfAbsent(key, newSingleThreadScheduledExecutor);
            obj = (prev == null) ? newSingleThreadScheduledExecutor : prev;
        }
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) obj;
        analytics.Lifecycle lifecycle = host.getLifecycle();
        return new scheduling.SchedulerImpl(dispatcher, tracker, timeSource, executor, scheduledExecutorService, lifecycle);
    }

    @Override
    public final void finish() {
        // Here the owner must be a da instance, otherwise the cast throws ClassCastException.
        da.ʻ((da) this.owner);
    }
}
