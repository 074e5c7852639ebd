package app.attribution3;

import app.sdk.SdkHost;
import app.task.TaskExecutor;
import app.util2.LogUtil;

/**
 * Requests attribution through the ad manager and reports a missing
 * attribution to the callback after a short delay.
 */
public final class AttributionRequester extends AttributionBase {
    @Override
    public final void requestAttribution() {
        SdkHost manager = SdkHost.getInstance();
        // Each call registers a new sender, so repeated requests add more listeners.
        AttributionSender listener = new AttributionSender(this);

        // Adding and draining under one lock stops a drain from missing the new listener.
        synchronized (SdkHost.lock) {
            LogUtil.logApiCall(SdkHost.logger, "Host called API: Request Attribution");
            manager.listeners.add(listener);
            manager.drain();
        }
    }

    @Override
    public final void scheduleRetry() {
        TaskExecutor service = TaskExecutor.getInstance();
        CardUpdater updateTask = new CardUpdater(this, 0);

        // After 50 ms the callback gets the failure state; no new request is made.
        service.schedule(50L, updateTask);
    }
}
