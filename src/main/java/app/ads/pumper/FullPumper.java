/*
 * Tracks the status of ads for one ad network and ad type pair, with its transition table coming
 * from PumpSchedule and its state and event names from PlayerStates lookups. attachAds stores the
 * ad info before posting an event, so the status-change handler and listeners see the new info. On
 * each status change the handler logs the ad info. When the previous state is 6, it also reads the
 * shared settings and, if the full-impression flag is positive, builds an "Ad View" event and
 * queues its JSON payload on the Events instance. Every change ends by notifying listeners through
 * an ImpressionRunnable.
 */
package app.ads.pumper;

import analytics.AnalyticsEvent;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import com.google.common.collect.u2bcu2bf_2;
import com.kochava.tracker.events.Events;
import app.user.config.SettingsConfig;
import app.settings.SettingsStore;
import json.wrapper.JsonObjectWrapper;
import logging.ClassLogger;
import app.util2.LogUtil;
import org.json.JSONObject;
import app.runtime.PlayerStates;
import app.runtime.StatsReporter;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.tasks.Strings;

public final class FullPumper extends StatusTracker<PlayerStates.PlayerCallback> {
    public AdInfo2 adsInfo;
    public String label;
    @AdUnitConfig.AdType
    public int reasonType;
    @AdUnitConfig.AdNetwork
    public int statusType;

    public FullPumper(@AdUnitConfig.AdNetwork int status, @AdUnitConfig.AdType int reason) {
        // The tracker name joins a fixed prefix with the names looked up by the network and type
        // values, separated by "$".
        super(new StringBuilder("AdsMng$FullPumper$").append(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(status)).append("$").append(AdUnitConfig.AdType.TYPE_NAMES.get(reason)).toString());
        this.statusType = status;
        this.reasonType = reason;
    }

    @Override
    public final StateHolder createState() {
        return new PumpSchedule();
    }

    @Override
    public final String stateName(int status) {
        return PlayerStates.DisplayState.displayNames.get(status);
    }

    @Override
    public final String eventName(int event) {
        return PlayerStates.LoadState.loadNames.get(event);
    }

    public final void attachAds(int status, AdInfo2 adInfo) {
        // This must be assigned before postEvent, because the transition handler and
        // ImpressionRunnable both read adsInfo.
        this.adsInfo = adInfo;
        postEvent(status);
    }

    @Override
    public final void onStatusChanged(int event, int from, int to, String label) {
        super.onStatusChanged(event, from, to, label);
        // When no ad info is attached yet, an empty string is logged.
        log(new StringBuilder("onStatusChanged adsInfo:").append(this.adsInfo != null ? this.adsInfo.toJsonString() : "").toString());
        if (from == 6) {
            int reportState = StatsReporter.DEFAULT;
            SettingsConfig config = SettingsStore.getShared().load();
            // send an "Ad View" event to Kochava when the config enables it
            if (config != null && config.report.kocAdsFullImpress.value.intValue() > 0) {
                AnalyticsEvent adView = new AnalyticsEvent("Ad View");
                synchronized (adView) {
                    adView.addAttribute("ad_network_name");
                }
                synchronized (adView) {
                    adView.addAttribute("ad_type");
                }
                synchronized (adView) {
                    adView.addAttribute("placement");
                }
                Events instance = Events.getInstance();
                ClassLogger logger = Events.ʻʼ;
                LogUtil.logApiCall(logger, "Host called API: Send Event");
                // An event whose name is null or empty is only warned about and never queued.
                if (Strings.isNullOrEmpty(adView.name)) {
                    logger.warn("sendWithEvent failed, invalid event");
                } else {
                    JSONObject object;
                    synchronized (adView) {
                        JsonObjectWrapper builder = JsonObjectWrapper.newEmpty();
                        builder.putString("event_name", adView.name);
                        // Event data and receipt are added to the payload only when they are
                        // non-empty, so the payload always carries event_name and at most these
                        // two extra keys.
                        if (adView.data.length() > 0) {
                            builder.putObject(adView.data.copy(), "event_data");
                        }
                        if (adView.receipt.length() > 0) {
                            builder.putObject(adView.receipt.copy(), "receipt");
                        }
                        object = builder.toJSONObject();
                    }
                    JsonObjectWrapper payload = new JsonObjectWrapper(object);
                    instance.ʻ.offer(payload);
                    instance.ʼ();
                }
            } else {
                u2bcu2bf_2.ʼʽ(0, "KocEvent kocReportAdsFullImpress but config disable");
            }
            // This line is logged whenever the previous state is 6, whether or not the event was
            // sent.
            u2bcu2bf_2.ʼʽ(0, "KocEvent reportAdsFullImpress");
        }
        // Listeners are notified on every transition, not only those leaving state 6.
        notifyListeners(new ImpressionRunnable(this, from, to));
    }
}
