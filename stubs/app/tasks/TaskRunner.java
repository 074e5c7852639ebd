// Stand-in for an ad SDK's task runner (renamed app.tasks.TaskRunner) that its container builds from its shared parts
// (ad.config.CrashReportTask.create): the id provider, the placement cache, the clock (the app's
// ad.config.TimeSource, kept as an Object here), scheduler and executor. It runs nothing.

package app.tasks;

import java.util.concurrent.Executor;

import app.placement.PlacementCache;
import app.placement.PlacementIdProvider;

public final class TaskRunner {
    public final PlacementIdProvider idProvider;
    public final PlacementCache cache;
    public final Object clock;
    public final TaskScheduler scheduler;
    public final Executor executor;

    public TaskRunner(PlacementIdProvider idProvider, PlacementCache cache, Object clock, TaskScheduler scheduler,
            Executor executor) {
        this.idProvider = idProvider;
        this.cache = cache;
        this.clock = clock;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
