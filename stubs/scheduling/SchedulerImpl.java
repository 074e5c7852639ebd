// Stand-in for an ad SDK's scheduler (renamed scheduling.SchedulerImpl) that its container builds from its shared
// parts (ad.config.SchedulerProvider.create): dispatcher, component, clock (the app's ad.config.TimeSource, kept as
// an Object here), executor, the shared scheduled executor and lifecycle. It schedules nothing.

package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import analytics.Lifecycle;
import components.AnalyticsComponent;

public final class SchedulerImpl {
    public final Dispatcher dispatcher;
    public final AnalyticsComponent tracker;
    public final Object timeSource;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final Lifecycle lifecycle;

    public SchedulerImpl(Dispatcher dispatcher, AnalyticsComponent tracker, Object timeSource, Executor executor,
            ScheduledExecutorService scheduledExecutor, Lifecycle lifecycle) {
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.timeSource = timeSource;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.lifecycle = lifecycle;
    }
}
