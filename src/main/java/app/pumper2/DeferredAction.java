package app.pumper2;

import android.webkit.WebView;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

/**
 * Deferred action carrying a reference. Dispatches to different operations
 * based on a discriminator value.
 */
public final class DeferredAction implements java.lang.Runnable {

    public final int mode;
    public final java.lang.Object target;

    public DeferredAction(java.lang.Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each mode needs a target of the class cast below; a wrong pairing throws
        // ClassCastException.
        switch (mode) {
            case 0:
                app.pumper2.UsageReporter tracker = (app.pumper2.UsageReporter) target;
                // Only enter state 2 counts as foreground; every other state is logged as
                // background time.
                boolean isForeground = app.lifecycle.ActivityLifecycleTracker.getInstance().getEnterState()
                        == 2;
                if (isForeground) {
                    tracker.reportUsage();
                } else {
                    // Reports the time spent since the last report as a background usage event.
                    long now = System.currentTimeMillis();
                    long elapsed = now - tracker.lastTime;
                    // The mark moves forward in both branches so the next background event covers
                    // only the new interval.
                    tracker.lastTime = now;
                    app.runtime.StatsReporter.ReportEvent event = new app.runtime.StatsReporter.ReportEvent();
                    event.setDataUsage(elapsed);
                    app.report4.SdkLogger.log("main_usage_background", event);
                }
                break;
            case 1:
                app.trade.BillingTradeManager connector = (app.trade.BillingTradeManager) target;
                // The connector is passed as its own connection listener.
                connector.billingClient.startConnection(connector);
                break;
            case 2:
                ((SmartRefreshLayout) target).finishRefresh();
                break;
            case 3:
                // A copy of ExoPlayer's own manifest step, which calls DashMediaSource's private
                // processManifest: the served DashMediaSource runs its own, and nothing here makes
                // mode 3, so the call stays out of the build.
                // ((DashMediaSource) target).processManifest(false);
                break;
            case 4:
                OMWebViewViewabilityTracker.ʼ((WebView) target);
                break;
            // Every mode outside 0 to 4 lands here, so its target must be a PNAPIContentInfoView.
            default:
                ((PNAPIContentInfoView) target).closeLayout();
                break;
        }
    }
}
