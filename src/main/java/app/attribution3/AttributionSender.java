/*
 * Receives the ad config after a request and either forwards the attribution to the requester's
 * callback or schedules a new request; each retry registers a fresh sender through
 * requestAttribution.
 */
package app.attribution3;

import app.ads.base.AdConfig;
import app.ads.base.AdListener2;
import app.attribution2.AttributePumper;
import app.task.TaskExecutor;
import json.wrapper.JsonObjectWrapper;

/**
 * Passes the attribution to the requester's callback once it has been
 * retrieved. Otherwise the request is repeated after 3 seconds.
 */
public final class AttributionSender implements AdListener2 {
    public final AttributionRequester requester;

    public AttributionSender(AttributionRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void onConfigured(AdConfig config) {
        AttributionRequester requester = this.requester;

        // Only a cacheable config counts as retrieved; if the callback is null here, the result is
        // dropped and no retry is scheduled.
        if (config.cacheable) {
            AttributionBase.Callback callback = requester.callback;

            if (callback != null) {
                JsonObjectWrapper model = JsonObjectWrapper.newEmpty();
                model.putObject(config.adNetwork, "raw");
                // Always true in this branch, since it copies cacheable.
                model.putBoolean("retrieved", config.cacheable);
                model.putBoolean("attributed", config.preload);
                model.putBoolean("firstInstall", config.sticky);

                String details = model.toJSONObject().toString();
                AttributePumper pumper = (AttributePumper) callback;
                pumper.attributionData = details;
                pumper.postEvent(6);
                pumper.reportAttribution();
            }
        } else {
            TaskExecutor service = TaskExecutor.getInstance();
            // Kind 0 makes the task call requester.requestAttribution again after the 3000 ms
            // delay.
            DelayedTask retryTask = new DelayedTask(requester, 0);

            service.schedule(3000L, retryTask);
        }
    }
}
