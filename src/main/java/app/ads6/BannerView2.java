/*
 * Wraps an AppLovin MAX banner view as an AdProvider. It starts hidden, loads one ad with
 * auto-refresh stopped, and forwards load, click and failure events to a callback that must be an
 * AdViewer. A successful load makes the view visible and hands ad details built with
 * AdInfo2.forMax to the viewer. Load and display failures write the error text into the viewer and
 * post event 9 or 10. Clicks are also reported as an "ads_banner_clicked" stats event.
 */
package app.ads6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import ads.state.AdInfo2;

import app.runtime.StatsReporter;

import app.report4.SdkLogger;

import ads.view.AdViewer;

@SuppressLint("ViewConstructor")
public final class BannerView2 extends MaxAdView implements MaxAdViewAdListener, AdProvider {

    /**
     * Holds the slot name passed to the constructor, not the MAX unit id, and tags every AdInfo2
     * built here.
     */
    public String adUnitId;
    /**
     * Set through setCallback; each non-null use casts it to AdViewer, so any other Callback
     * implementation throws ClassCastException.
     */
    public Callback listener;

    public BannerView2(String slot, String unitId, Context context) {
        super(unitId, context);

        logEvent("created unitId:"+unitId);

        adUnitId = slot;

        setListener(this);
        // Stays hidden until onAdLoaded, so an empty banner takes no layout space.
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
        // Once the request has started, the extra parameter and stopAutoRefresh keep MAX from
        // refreshing the banner on its own, so a new ad needs another load call.
        setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        stopAutoRefresh();
    }

    public final void logEvent(final String event) {
        android.support.v4.media.u2bb_2.ʽ("BnrView ", event, 0);
    }

    @Override public void onAdLoaded(final MaxAd ad) {
        logEvent("onAdLoaded");

        setVisibility(View.VISIBLE);

        if (listener != null) {
            final AdInfo2 adInfo = AdInfo2.forMax(adUnitId, 1, 4, ad);
            ((AdViewer) listener).setData(adInfo);
        }
    }

    /**
     * The adUnitId parameter shadows the field, and a null error falls back to the text "unknown".
     */
    @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        logEvent("onAdLoadFailed");

        if (listener != null) {
            String message = "unknown";
            if (error != null) message = error.getMessage();

            ((AdViewer) listener).adUnitId = message;
            ((AdViewer) listener).postEvent(9);
        }
    }

    @Override public void onAdClicked(final MaxAd ad) {
        logEvent("onAdClicked");

        // The click report is sent even when no callback is set.
        final StatsReporter.ReportEvent eventInfo = new StatsReporter.ReportEvent();
        final AdInfo2 adInfo = AdInfo2.forMax(adUnitId, 1, 4, ad);
        eventInfo.dataBrief.setValue(adInfo.toJsonString());
        SdkLogger.log("ads_banner_clicked", eventInfo);

        if (listener != null) {
            AdInfo2.forMax(adUnitId, 1, 4, ad);
            ((AdViewer) listener).post(new com.applovin.exoplayer2.b.u2bc_2(3));
        }
    }

    @Override public void onAdDisplayed(MaxAd ad) {
        logEvent("onAdDisplayed");
    }

    @Override public void onAdHidden(MaxAd ad) {
        logEvent("onAdHidden");
    }

    @Override public void onAdExpanded(final MaxAd ad) {
        logEvent("onAdExpanded");

        if (listener != null) {
            AdInfo2.forMax(adUnitId, 1, 4, ad);
        }
    }

    @Override public void onAdCollapsed(final MaxAd ad) {
        logEvent("onAdCollapsed");

        if (listener != null) {
            AdInfo2.forMax(adUnitId, 1, 4, ad);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        logEvent("onAdDisplayFailed");

        // The message goes into the viewer's error text before event 10, so it is in place when
        // the state changes.
        // Display failures use state 10, load failures 9.
        if (listener != null) {
            String message = "unknown";
            if (maxError != null) message = maxError.getMessage();

            AdInfo2.forMaxDetailed(adUnitId, 1, 4, maxAd, message);
            ((AdViewer) listener).adUnitId = message;
            ((AdViewer) listener).postEvent(10);
        }
    }

}
