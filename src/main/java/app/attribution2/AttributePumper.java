/*
 * Drives attribution reporting for one platform key. The constructor picks the attribution source
 * for that key and registers with the account manager. createState builds a RouteMatcher whose
 * listener is a ReferrerSource that calls back into this object. Status changes reach
 * onStatusChanged, which asks the source to retry or request, posts further events, or waits three
 * seconds before posting event 2 through RendererTask. reportAttribution posts the collected data
 * to the server once the account status allows it, and auth changes and failed posts (through
 * AttributeTask) both call it again.
 */
package app.attribution2;

import androidx.annotation.NonNull;
import app.account.AccountManager;
import app.ads.params.PlatformRequest;
import app.attribution3.AttributionBase;
import app.attribution3.AttributionRequester;
import app.attribution3.AttributionRetriever;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.device.DeviceInfo;
import app.net.Logger2;
import network.JsonCallback;
import app.runtime.AuthStates;
import app.runtime.StatsReporter;
import app.task.TaskExecutor;
import crashlytics.nativeconst.SessionPhase;
import crashlytics.nativeconst.SessionState;

public final class AttributePumper extends StatusTracker<Object> implements DeviceInfo.Callback, AttributionBase.Callback, AuthStates.AuthListener {

    @AttributionBase.AttributionKeys
    public String platform;
    public int reportCount = 0;
    public String failureReason = null;
    public String attributionData = null;
    public AttributionBase source;

    public AttributePumper(@NonNull @AttributionBase.AttributionKeys String str) {
        super("AttributeMng$Pumper");
        this.platform = str;
        AttributionBase attributionBase = null;
        // Each of the two recognized keys gets its own source type, and the chosen source reports
        // back through this object's callbacks.
        if ("referrer".equals(this.platform)) {
            attributionBase = new AttributionRetriever();
        } else if ("kochava".equals(this.platform)) {
            attributionBase = new AttributionRequester();
        }
        this.source = attributionBase;
        this.source.callback = this;
        // Registering lets account changes reach onAuthChanged, which retries the report.
        AccountManager.getInstance().register(this);
    }

    @Override
    public final String eventName(int i) {
        return SessionState.STATE_NAMES.get(i);
    }

    @Override
    public final StateHolder createState() {
        StateHolder stateHolder = new RouteMatcher(this.platform);
        DeviceInfo referrerSource = new ReferrerSource(this.platform);
        referrerSource.callback = this;
        stateHolder.setListener(referrerSource);
        return stateHolder;
    }

    // Waits until the account status reaches 3 and gives up after three reports.
    public final void reportAttribution() {
        if (3 > AccountManager.getInstance().getStatus()) {
            return;
        }
        // reportCount rises before the post is sent and is never lowered here, so every post,
        // whether it succeeds or fails, uses up one of the three attempts. An early return on low
        // account status does not count as an attempt.
        if (this.reportCount < 3) {
            this.reportCount++;
            log("reportAttributeResult platform:" + this.platform + " result:" + this.attributionData);
            Logger2.post("/api/user/attribute/v1", new PlatformRequest(this.platform, this.attributionData), new JsonCallback() {
                @Override
                public final void onFailure(int i, String str) {
                    // A failed post waits 3000 ms, then AttributeTask id 0 calls this method
                    // again; the retries stop once reportCount reaches 3.
                    TaskExecutor.getInstance().postDelayed(3000L, new AttributeTask(AttributePumper.this, 0));
                }

                @Override
                public final boolean shouldRetry() {
                    return true;
                }
            });
        }
    }

    @Override
    public final void onStatusChanged(int i, int i2, int i3, String str) {
        super.onStatusChanged(i, i2, i3, str);
        // Only the new status i2 matters here: 2 and 5 hand work to the source, 3 moves on by
        // posting event 5, and 4 posts event 2 after 3000 ms.
        if (i2 == 2) {
            this.source.scheduleRetry();
            return;
        }
        if (i2 == 3) {
            postEvent(5);
            return;
        }
        if (i2 == 4) {
            TaskExecutor.getInstance().postDelayed(3000L, new RendererTask(this, 0));
        } else if (i2 == 5) {
            this.source.requestAttribution();
        }
    }

    @Override
    public final void onResult(int i, StatsReporter.ReportEvent reportEvent) {
        // Result code 3 carries the failure reason and code 5 carries the attribution data; any
        // other code gets no brief.
        if (i == 3) {
            reportEvent.setDataBrief(this.failureReason);
        } else if (i == 5) {
            reportEvent.setDataBrief(this.attributionData);
        }
    }

    @Override // app.runtime.AuthStates.AuthListener
    public final void onAuthChanged(int cacheState, int loginState) {
        reportAttribution();
    }

    @Override
    public final String stateName(int i) {
        return SessionPhase.PHASE_NAMES.get(i);
    }
}
