/*
 * Builds popup analytics names from the registry's key and the event, with "_" replaced by "$" in
 * both, and logs them through AppLogger.attachLogSink.
 */
package app.analytics.events;

import app.download.logging.AppLogger;
import app.popup2.PopupRegistry;

public final class PopupEvents {

    static public void logPopupLife(PopupRegistry popup, String event, AppLogger.AppLogSink extra) {
        String name = String.format("popup_life_%s_%s",
                popup == null ? "$" : popup.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }

    static public void logPopupClick(PopupRegistry popup, String event, AppLogger.AppLogSink extra) {
        // For clicks, a null event logs nothing, while a null popup still logs with "$" as its
        // key.
        if (event == null) return;
        String name = String.format("popup_click_%s_%s",
                popup == null ? "$" : popup.getKey().replace("_", "$"), event.replace("_", "$"));
        AppLogger.attachLogSink(name, extra);
    }
}
