/*
 * Holds the network, format and tag shared by ad wrappers and turns their events into analytics
 * reports. trackAdEvent builds an event name from the format and a suffix, and trackEvent packs
 * the ad info's JSON brief, plus any error text, into a report event for the SDK logger.
 */
package app.ads.core;

import androidx.annotation.NonNull;

import com.google.common.collect.u2bcu2bf_2;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.report4.SdkLogger;
import app.runtime.StatsReporter;

public abstract class AdBase {

    @AdUnitConfig.AdNetwork
    public int type;
    @AdUnitConfig.AdType
    public int format;
    public String tag;

    public AdBase(@AdUnitConfig.AdNetwork int type, @AdUnitConfig.AdType int format, @NonNull String tag) {
        this.type = type;
        this.format = format;
        this.tag = tag;
    }

    public static void trackEvent(AdInfo2 info, @NonNull String base) {
        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.setDataBrief(info.toJsonString());
        // The error text is attached only when it is non-empty, so a successful event carries the
        // brief alone.
        if (!info.error.value.isEmpty()) {
            event.setDataError(info.error.value);
        }
        SdkLogger.log(base, event);
    }

    public final void log(String message) {
        u2bcu2bf_2.ʼʽ(0, tag + " " + message);
    }

    public final void trackAdEvent(@NonNull AdInfo2 info, @NonNull String eventSuffix) {
        String fullEvent;
        // Format 1 with suffix "start" gives "ads_rv_start". Format 2 gives "ads_inter_start". Any
        // other format turns "init_ok" into "ads_init_ok".
        if (format == 1) {
            fullEvent = "ads_" + "rv_" + eventSuffix;
        } else if (format == 2) {
            fullEvent = "ads_" + "inter_" + eventSuffix;
        } else if ("init".equals(eventSuffix) || "init_ok".equals(eventSuffix) || "init_fail".equals(eventSuffix)) {
            fullEvent = "ads_" + eventSuffix;
        } else {
            // Other formats only report initialization events
            return;
        }
        trackEvent(info, fullEvent);
    }

}
