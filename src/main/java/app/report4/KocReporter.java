/*
 * Sends a named event to the tracker SDK when remote config allows it, attaching the device's
 * GAID, and logs each outcome. The checks run in order: config first, then the event name, then a
 * static flag that can block the send.
 */
package app.report4;

import androidx.fragment.app.u2bbu2bdu2be_2;

import com.applovin.exoplayer2.d.u2bcu2bdu2be_2;
import com.google.common.collect.u2bcu2bf_2;
import com.kochava.tracker.events.Events;

import java.util.HashMap;

import app.config.ConfigHolder;
import app.runtime.StatsReporter;
import app.settings.SdkSettings;
import app.user.config.SettingsConfig;
import app.util4.ValueConverter;

public final class KocReporter {
    public static void report(String str) {
        int logLevel = StatsReporter.DEFAULT;
        SettingsConfig config = ConfigHolder.getInstance().getConfig();
        // A missing config or a kocMainInit value of zero or less only logs a disabled message and
        // sends nothing.
        if (config == null || config.report.kocMainInit.value.intValue() <= 0) {
            u2bcu2bf_2.ʼʽ(0, "KocEvent kocReport " + str + " but config disable");
        } else {
            // An empty name sends nothing but still reaches the final log line.
            if (!str.isEmpty()) {
                String eventName = androidx.appcompat.view.u2bb_2.ʻ("c_", str);
                String gaid = SdkSettings.getInstance().config.didState.gaid.value;
                // A null GAID becomes an empty string, so neither the map nor the log text holds
                // null.
                if (gaid == null) {
                    gaid = "";
                }
                HashMap lhsMap = u2bcu2bdu2be_2.ʻʽ("data", "", gaid, "gaid");
                u2bcu2bf_2.ʼʽ(0, androidx.constraintlayout.core.parser.u2bb_2.ʻʽ("report_koc:", eventName, " gaid:", gaid, " data:")
                        .append("").toString());
                // When this static flag is true, the event is logged but not sent.
                if (u2bcu2bf_2.ʽ !=true) {
                    Events events = Events.getInstance();
                    // A non-empty map is sent as a JSON object; an empty one sends the event with
                    // null data.
                    if (lhsMap.size() > 0) {
                        events.ʻ(eventName, ValueConverter.toJsonObjectOrEmpty(lhsMap, true).toJSONObject());
                    } else {
                        events.ʻ(eventName, null);
                    }
                }
            }
        }
        // Runs on every path, including disabled config and empty names.
        android.support.v4.media.u2bb_2.ʽ("KocEvent ", u2bbu2bdu2be_2.ʻ("report ", str, " data:", null), 0);
    }
}
