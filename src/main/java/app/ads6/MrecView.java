/*
 * Wraps an AppLovin MAX view in the MREC format as an AdProvider, working like the banner wrapper
 * but with 3 instead of 4 as the third AdInfo2 argument. It starts hidden, loads one ad with
 * auto-refresh stopped, becomes visible on load and passes AdInfo2 details to a callback that must
 * be an AdViewer. Failures write the MAX error text into that viewer and post event 9 for load or
 * 10 for display. Clicks are reported as "ads_mrec_clicked".
 */
package app.ads6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import ads.state.AdInfo2;

import app.runtime.StatsReporter;

import app.report4.SdkLogger;

import ads.view.AdViewer;

@SuppressLint("ViewConstructor")
public final class MrecView extends MaxAdView implements MaxAdViewAdListener, AdProvider {

    /**
     * Slot name from the constructor rather than the MAX unit id, used as the first AdInfo2
     * argument.
     */
    public String adUnitId;
    /**
     * Any callback assigned here must be an AdViewer, since each event handler casts it without a
     * check.
     */
    public Callback listener;

    public MrecView(String slot, String unitId, Context context) {
        // The MREC format is passed explicitly, and the unit id reaches only MAX, not the field.
        super(unitId, MaxAdFormat.MREC, context);

        adUnitId = slot;

        setListener(this);
        setVisibility(View.GONE);
    }

    @Override
    public View getProviderView() {
        return this;
    }

    @Override
    public void setCallback(Callback callback) {
        listener = callback;
    }

    @Override
    public void load() {
        logEvent("load");
        loadAd();
        setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        // Refresh is paused right after the request, so another ad needs another load call.
        stopAutoRefresh();
    }

    public final void logEvent(final String event) {
        android.support.v4.media.u2bb_2.ʽ("MrecView ", event, 0);
    }

    @Override public void onAdLoaded(final MaxAd ad) {
        logEvent("onAdLoaded");

        setVisibility(View.VISIBLE);

        if (listener != null) {
            final AdInfo2 adInfo = AdInfo2.forMax(adUnitId, 1, 3, ad);
            ((AdViewer) listener).setData(adInfo);
        }
    }

    @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        logEvent("onAdLoadFailed");

        if (listener != null) {
            String message = "unknown";
            // A null error is reported as "unknown" rather than passing null on to the viewer.
            if (error != null) message = error.getMessage();

            ((AdViewer) listener).adUnitId = message;
            ((AdViewer) listener).postEvent(9);
        }
    }

    @Override public void onAdClicked(final MaxAd ad) {
        logEvent("onAdClicked");

        final StatsReporter.ReportEvent eventInfo = new StatsReporter.ReportEvent();
        final AdInfo2 adInfo = AdInfo2.forMax(adUnitId, 1, 3, ad);
        eventInfo.dataBrief.setValue(adInfo.toJsonString());
        SdkLogger.log("ads_mrec_clicked", eventInfo);

        if (listener != null) {
            AdInfo2.forMax(adUnitId, 1, 3, ad);
            ((AdViewer) listener).post(new com.applovin.exoplayer2.b.u2bc_2(3));
        }
    }

    /**
     * Display and hide events are ignored, while the banner only logs them.
     */
    @Override public void onAdDisplayed(MaxAd ad) {}

    @Override public void onAdHidden(MaxAd ad) {}

    @Override public void onAdExpanded(final MaxAd ad) {
        logEvent("onAdExpanded");

        if (listener != null) {
            AdInfo2.forMax(adUnitId, 1, 3, ad);
        }
    }

    @Override public void onAdCollapsed(final MaxAd ad) {
        logEvent("onAdCollapsed");

        if (listener != null) {
            AdInfo2.forMax(adUnitId, 1, 3, ad);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        logEvent("onAdDisplayFailed");

        // The error text is set before event 10, so the message is present when the state changes.
        if (listener != null) {
            String message = "unknown";
            if (maxError != null) message = maxError.getMessage();

            AdInfo2.forMaxDetailed(adUnitId, 1, 3, maxAd, message);
            ((AdViewer) listener).adUnitId = message;
            ((AdViewer) listener).postEvent(10);
        }
    }

}
